/*
 * Precomputed Lottie JsonReader options for the keys nm, c, o, tr and hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class ParamNames {
    public static final Options names = Options.of("nm", "c", "o", "tr", "hd");
}
