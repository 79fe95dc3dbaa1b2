/*
 * Exposes a default flag value of zero, set when the class loads.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderRegex {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
