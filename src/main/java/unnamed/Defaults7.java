package unnamed;

/**
 * Holds one process-wide store, created once when the class is initialized.
 */
public abstract class Defaults7 {
    public static final ServiceStore sharedStore;

    static {
        ServiceStore store = new ServiceStore(new Factory(4));
        sharedStore = store;
    }
}
