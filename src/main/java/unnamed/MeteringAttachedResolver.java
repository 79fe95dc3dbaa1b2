/*
 * Future-resolver callback that hands the completer to a task on the camera's executor, where the
 * MeteringRepeating attachment check runs.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class MeteringAttachedResolver implements Zl {
    public final androidx.camera.camera2.internal.h camera;

    public MeteringAttachedResolver(androidx.camera.camera2.internal.h camera) {
        this.camera = camera;
    }

    @Override
    public Object f(androidx.concurrent.futures.b completer) {
        androidx.camera.camera2.internal.h camera = this.camera;
        camera.getClass();
        try {
            camera.o.execute(new L6(11, camera, completer));
        } catch (RejectedExecutionException e) {
            // If the executor rejects the task, the completer fails with a RuntimeException rather
            // than staying pending.
            completer.b(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
        }
        // The returned string only labels the future and is not its value.
        return "isMeteringRepeatingAttached";
    }
}
