/*
 * Hands each observed value to an executor: accept casts it to ObservedValue, wraps it with this
 * observer in a DispatchTask, and submits it. The handling then runs on the executor's thread
 * instead of the caller's.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorObserver implements Consumer {

    public final Executor executor;
    public final androidx.camera.view.a cameraView;
    public final AtomicBoolean active = new AtomicBoolean(true);


    public ExecutorObserver(Executor executor, androidx.camera.view.a cameraView) {
        this.executor = executor;
        this.cameraView = cameraView;
    }


    @Override
    public final void accept(Object something) {
        // An argument that is not an ObservedValue throws ClassCastException before anything is
        // submitted.
        ObservedValue state = (ObservedValue)something;

        Runnable task = new DispatchTask(17, this, state);
        executor.execute(task);
    }
}
