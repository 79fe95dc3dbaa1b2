/*
 * Holds a shared Lottie JsonReader.Options of six JSON field names, which are matched by their
 * index, 0 to 5.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class FieldNames {

    public static final Options OPTIONS = Options.of("nm", "c", "o",
            "fillEnabled", "r", "hd");

}
