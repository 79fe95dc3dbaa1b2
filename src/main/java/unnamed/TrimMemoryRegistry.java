package unnamed;

import androidx.core.util.Consumer;

/**
 * Add and remove should be given the same listener instance.
 */
public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(Consumer listener);

    void removeOnTrimMemoryListener(Consumer listener);
}
