package unnamed;

/**
 * Key paths built once with FormatHolder.of, each listing its keys in order.
 */
public abstract class JsonPaths {

    public static final FormatHolder PATH_SA = FormatHolder.of("s", "a");
    public static final FormatHolder PATH_SEOR = FormatHolder.of("s", "e", "o", "r");
    public static final FormatHolder PATH_FC_SC = FormatHolder.of("fc", "sc", "sw", "t", "o");
}
