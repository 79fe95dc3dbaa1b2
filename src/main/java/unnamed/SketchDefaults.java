/*
 * Holds the static default mode 0; class initialization also builds a SketchModeHolder(0).
 */
package unnamed;

public abstract class SketchDefaults {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new SketchModeHolder(0);
    }

}
