/*
 * Prebuilt Lottie JsonReader key sets. The position of each key in a list is the index that a name
 * match against that set returns.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class JsonPaths {

    public static final Options PATH_SA = Options.of("s", "a");
    public static final Options PATH_SEOR = Options.of("s", "e", "o", "r");
    public static final Options PATH_FC_SC = Options.of("fc", "sc", "sw", "t", "o");
}
