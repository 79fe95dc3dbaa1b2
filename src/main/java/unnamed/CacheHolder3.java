/*
 * Holds a shared UiConfigurator built with 25 and a volatile slot for one instance.
 */
package unnamed;

public final class CacheHolder3 {
    public static final UiConfigurator configurator = new UiConfigurator(25);
    public static volatile CacheHolder3 instance;
}
