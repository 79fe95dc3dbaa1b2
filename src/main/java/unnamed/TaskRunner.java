package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a screen's task now (immediate) or as the main thread's next message.
 */
public final class TaskRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void run(Runnable task, boolean immediate) {
        if (immediate) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void execute(Runnable task, boolean immediate) {
        run(task, immediate);
    }
}
