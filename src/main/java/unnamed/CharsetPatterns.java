/*
 * Holds a shared UTF-8 Charset constant, resolved once when the class loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class CharsetPatterns {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    static {
        Pattern.compile("[\\W_]+");
    }
}
