package unnamed;

/**
 * Add and remove should be given the same listener instance.
 */
public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(ResultCallback listener);

    void removeOnTrimMemoryListener(ResultCallback listener);
}
