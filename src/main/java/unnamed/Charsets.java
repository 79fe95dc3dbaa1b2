/*
 * Keeps UTF-8 as a constant and has two volatile charset slots, fallback and default, which no
 * code shown here sets.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
public abstract class Charsets {
    public static volatile Charset fallbackCharset;
    public static volatile Charset defaultCharset;

    public static final Charset UTF_8;

    static {
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        UTF_8 = charset;
        // These charsets are looked up and null-checked but never stored, so a runtime without one
        // fails class initialization.
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
