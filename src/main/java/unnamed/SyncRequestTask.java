/*
 * Runs one sync plan request and hands its result back to a waiting caller. A subclass's doWork
 * starts the work, and some later setResult call stores the result and opens a one-count latch.
 * The latch is never reset, so each instance serves one execution; once setResult has run, a later
 * execute2 call returns without waiting.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public abstract class SyncRequestTask {
    public final CountDownLatch latch;
    /**
     * Null until setResult runs.
     */
    public AppServiceHub result;
    public final SyncPlan.SyncPlanRequest request;
    public final OrderApi executor = OrderApi.INSTANCE;

    public SyncRequestTask(SyncPlan.SyncPlanRequest syncPlanRequest) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        this.latch = countDownLatch;
        this.result = null;
        this.request = syncPlanRequest;
    }

    public abstract void doWork();

    // Starts the work and blocks until setResult is called.
    public final AppServiceHub execute2() {
        Logger2.log("ALABALA", "SyncRequest execute()");
        Logger2.log("ALABALA", "TH name -> " + Thread.currentThread());
        doWork();
        // An interrupt ends the wait early: the exception goes to Crashlytics, the thread's
        // interrupt flag is set again, and result may still be null.
        try {
            this.latch.await();
        } catch (InterruptedException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Thread.currentThread().interrupt();
        }
        Logger2.log("ALABALA", "TH name 2-> " + Thread.currentThread());
        return this.result;
    }

    public final File getFile() {
        return new File(getParam("filePath"));
    }

    public final String getParam(String str) {
        return (String) this.request.getParameters().get(str);
    }

    public final void setResult(AppServiceHub appServiceHub) {
        // The result is stored before countDown, so the thread waiting on the latch sees it once
        // the latch opens.
        this.result = appServiceHub;
        this.latch.countDown();
    }
}
