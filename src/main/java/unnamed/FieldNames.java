package unnamed;

public abstract class FieldNames {

    /**
     * Field names passed to FormatHolder.of; spelling and case are kept verbatim.
     */
    public static final FormatHolder OPTIONS = FormatHolder.of("nm", "c", "o",
            "fillEnabled", "r", "hd");

}
