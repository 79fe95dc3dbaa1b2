package unnamed;

public abstract class ParamNames {
    /**
     * Five short names, kept in this order.
     */
    public static final FormatHolder names = FormatHolder.of("nm", "c", "o", "tr", "hd");
}
