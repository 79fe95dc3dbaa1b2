package unnamed;

/**
 * Mutable entry; store, key and value stay null until they are assigned.
 */
public final class KeyValueEntry {
    public Storage store;
    public String key;
    public String value;
}
