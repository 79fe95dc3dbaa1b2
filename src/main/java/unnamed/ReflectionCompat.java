/*
 * Static slots for a readiness flag and a Method, plus whether the device runs API 27 or later.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static boolean reflectionReady;
    public static Method setFlagsMethod;
    public static final boolean supportsApi27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
