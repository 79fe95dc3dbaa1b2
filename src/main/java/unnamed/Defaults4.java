/*
 * Holds shared defaults built once when the class loads: a singleton instance, a float state
 * starting at 0.0, and a fling object.
 */
package unnamed;

public final class Defaults4 {
    public static final Defaults4 instance;
    public static final FloatStateHolder defaultFloatState;
    public static final EdgeClampFling defaultFling;

    static {
        Defaults4 defaults4 = new Defaults4();
        instance = defaults4;
        defaultFloatState = ImageUtils.newFloatState(0.0f, null, 7);
        defaultFling = new EdgeClampFling();
    }
}
