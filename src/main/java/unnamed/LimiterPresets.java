/*
 * Exposes three static ServiceStore instances built from identical StoreInitializer(1) arguments,
 * each a separate object.
 */
package unnamed;

public abstract class LimiterPresets {

    public static final ServiceStore lowSpec = new ServiceStore(new StoreInitializer(1));

    public static final ServiceStore mediumSpec = new ServiceStore(new StoreInitializer(1));

    public static final ServiceStore highSpec = new ServiceStore(new StoreInitializer(1));
}
