package unnamed;

public abstract class FieldNames2 {
    /**
     * Three field keys, held in one shared FormatHolder created at class load.
     */
    public static final FormatHolder keys = FormatHolder.of("nm", "hd", "it");
}
