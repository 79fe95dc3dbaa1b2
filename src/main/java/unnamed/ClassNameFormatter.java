/*
 * Turns a Class and its name into a display string for arrays, nested classes and null. A shared
 * INSTANCE holds four flags fixed at class load.
 */
package unnamed;

public final class ClassNameFormatter {
    public static final ClassNameFormatter INSTANCE;
    public boolean enabled;
    public boolean trimmed;
    public boolean strict;
    public boolean verbose;

    static {
        ClassNameFormatter k = new ClassNameFormatter();
        k.enabled = true;
        k.trimmed = true;
        k.strict = false;
        k.verbose = false;
        INSTANCE = k;
        ClassNameFormatter k2 = INSTANCE;
        k2.enabled = true;
        k2.trimmed = true;
        k2.strict = false;
        k2.verbose = false;
    }

    public static String formatClassName(Class clazz, String str, boolean trimmed) {
        if (clazz == null) {
            return "ANONYMOUS";
        }
        // For non-arrays, the str argument is used rather than clazz.getName(). Trimmed,
        // "java.util.Map$Entry" keeps the text after the last '.' (char 46) and becomes
        // "Map.Entry"; untrimmed it becomes "java.util.Map.Entry".
        if (!clazz.isArray()) {
            if (!trimmed) {
                return str.replace('$', '.');
            }
            int lastIndexOf = str.lastIndexOf(46);
            if (lastIndexOf != -1) {
                str = str.substring(lastIndexOf + 1);
            }
            return str.replace('$', '.');
        }
        // Arrays recurse one level per dimension, so int[][] gives "int[][]".
        Class componentType = clazz.getComponentType();
        return formatClassName(componentType, componentType.getName(), trimmed) + "[]";
    }
}
