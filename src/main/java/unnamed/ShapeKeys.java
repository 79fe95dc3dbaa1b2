/*
 * Defines Lottie JSON reader option sets, giving the key names matched when reading a shape list
 * and when reading a character style entry.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class ShapeKeys {

    public static final Options shapeKeys = Options.of("shapes");
    public static final Options styleKeys = Options.of("ch", "size", "w", "style", "fFamily", "data");

}
