package unnamed;

public abstract class FontAttributeNames {
    /**
     * Font attribute key names, kept in this order.
     */
    public static final FormatHolder FONT_KEYS = FormatHolder.listOf("fFamily", "fName", "fStyle", "ascent");
}
