package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;

/**
 * switchingField picks the action. 0 posts NeedToReloadOrdersEvent, 3 and 4 call library hooks, 1
 * and 2 return without further work, and any other value sets TaskFlags.completed.
 */
public final class TaskRunner2 implements Runnable {
    public final int switchingField;

    private final void noOp() {}

    public final void run() {
        switch (this.switchingField) {
            case 0:
                AppEventBus.instance.post(new NeedToReloadOrdersEvent());
                return;
            case 1:
                int i2 = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 2:
                return;
            case 3:
                CrashlyticsWorker.c();
                return;
            case 4:
                DebouncingOnClickListener.a();
                return;
            default:
                TaskFlags.completed = true;
                return;
        }
    }

    public TaskRunner2(int i) {
        this.switchingField = i;
    }
}
