/*
 * Exposes ScaleDefaults.VALUE as DEFAULT_VALUE, copied once at class initialization.
 */
package unnamed;

public abstract class Defaults5 {
    public static final float DEFAULT_VALUE = ScaleDefaults.VALUE;
}
