/*
 * Key options for a shape group, matched by position: 0 is nm, 1 is hd and 2 is it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class ShapeGroupKeys {
    public static final Options keys = Options.of("nm", "hd", "it");
}
