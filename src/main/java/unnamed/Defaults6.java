package unnamed;

public abstract class Defaults6 {
    /**
     * Shared default built from a zero byte and a zero int.
     */
    public static final MultiModeDelegate DEFAULT = new MultiModeDelegate((byte)0, 0);
}
