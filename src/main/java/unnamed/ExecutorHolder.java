/*
 * Picks the ExecutorFactory at class load: CanvasSize on API 24 or later, otherwise
 * OrderScreens(21).
 */
package unnamed;

import android.os.Build;

public abstract class ExecutorHolder {
    public static final ExecutorFactory INSTANCE_FACTORY = Build.VERSION.SDK_INT >= 24 ? new CanvasSize() : new OrderScreens(21);
}
