package unnamed;

/**
 * The font family used by default.
 */
public final class DefaultFontFamily extends o51 {
    @Override
    public final String toString() {
        // Every instance prints the same fixed name.
        return "FontFamily.Default";
    }
}
