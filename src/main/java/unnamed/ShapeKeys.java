package unnamed;

public abstract class ShapeKeys {

    public static final FormatHolder shapeKeys = FormatHolder.of("shapes");
    /**
     * Fixed key sets created once at class load; the names are used exactly as written.
     */
    public static final FormatHolder styleKeys = FormatHolder.of("ch", "size", "w", "style", "fFamily", "data");

}
