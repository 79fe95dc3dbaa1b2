/*
 * Holds a shared Lottie JSON reader key set for four font attributes.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class FontAttributeNames {
    public static final Options FONT_KEYS = Options.of("fFamily", "fName", "fStyle", "ascent");
}
