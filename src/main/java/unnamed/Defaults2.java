/*
 * Exposes one shared DefaultConfig, created when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultConfig instance = new DefaultConfig();
}
