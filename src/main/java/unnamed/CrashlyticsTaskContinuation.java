/*
 * Task continuation that runs the stored Callable through one of four CrashlyticsWorker helpers
 * chosen by selector: 0 calls b, 1 calls g, 2 calls a, and 3 or any other value calls f.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsTaskContinuation implements Continuation {
    public final int selector;
    public final Callable callable;

    public CrashlyticsTaskContinuation(Callable callable, int selector) {
        this.selector = selector;
        this.callable = callable;
    }

    @Override
    public final Object then(Task3 task) {
        switch(selector){
            case 0: return CrashlyticsWorker.b(this.callable, task);
            case 1: return CrashlyticsWorker.g(this.callable, task);
            case 2: return CrashlyticsWorker.a(this.callable, task);
            // Case 3 leaves the switch and reaches the call to f below, as every unlisted selector
            // does.
            case 3: default:
        }
        return CrashlyticsWorker.f(this.callable, task);
    }
}
