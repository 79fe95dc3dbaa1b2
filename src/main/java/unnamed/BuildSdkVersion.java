/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, at class load, so the class still
 * loads on a plain JVM where that Android class is absent.
 */
package unnamed;

public abstract class BuildSdkVersion {
    /** Android SDK_INT value or null if not an Android runtime. */
    public static final Integer sdkInt;

    static {
        Integer tmp = null;
        try {
            Class buildVersionClazz = Class.forName("android.os.Build$VERSION");
            Object buildVersionSdkIntField = buildVersionClazz.getField("SDK_INT").get(null);
            // If the field holds anything other than a boxed Integer, tmp stays null.
            if (buildVersionSdkIntField instanceof Integer) {
                tmp = (Integer) buildVersionSdkIntField;
            }
        } catch (Throwable t) {
            // Ignore
        }

        // Zero, negative and unreadable values all become null, so a null check is enough to
        // detect a non-Android runtime.
        sdkInt = (tmp != null && tmp > 0) ? tmp : null;
    }
}
