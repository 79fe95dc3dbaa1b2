package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    /**
     * Neither field is assigned in this class.
     */
    public static volatile Charset fallbackCharset;
    public static volatile Charset defaultCharset;

    public static final Charset UTF_8;

    static {
        Charset charset = Charset.forName("UTF-8");
        x70.k(charset, "forName(...)");
        UTF_8 = charset;
        // These lookups keep no result; Charset.forName throws if a charset is unsupported, which
        // fails class initialization.
        x70.k(Charset.forName("UTF-16"), "forName(...)");
        x70.k(Charset.forName("UTF-16BE"), "forName(...)");
        x70.k(Charset.forName("UTF-16LE"), "forName(...)");
        x70.k(Charset.forName("US-ASCII"), "forName(...)");
        x70.k(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
