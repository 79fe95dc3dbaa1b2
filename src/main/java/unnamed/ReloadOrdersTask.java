package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;

/**
 * switchingField picks the action. 0 posts NeedToReloadOrdersEvent; the other kinds were library
 * callbacks merged into this class and do nothing here (only kind 0 is created).
 */
public final class ReloadOrdersTask implements Runnable {
    public final int switchingField;

    private final void noOp() {}

    public final void run() {
        switch (this.switchingField) {
            case 0:
                AppEventBus.instance.post(new NeedToReloadOrdersEvent());
                return;
            case 1:
                noOp();
                return;
            case 2:
                return;
            case 3:
                noOp();
                return;
            case 4:
                noOp();
                return;
            default:
                noOp();
                return;
        }
    }

    public ReloadOrdersTask(int i) {
        this.switchingField = i;
    }
}
