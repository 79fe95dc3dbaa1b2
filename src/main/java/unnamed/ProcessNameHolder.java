/*
 * Singleton that returns the current process name from Application.getProcessName, checking that
 * the platform result is non-null before returning it.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessNameHolder {
    public static final ProcessNameHolder INSTANCE = new ProcessNameHolder();

    public final String currentProcessName() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
