package unnamed;

/**
 * Immutable holder for one StorageMetrics, fixed at construction and never replaced.
 */
public final class StorageMetricsHolder {
    public final com.google.android.datatransport.runtime.firebase.transport.StorageMetrics source;

    public StorageMetricsHolder(com.google.android.datatransport.runtime.firebase.transport.StorageMetrics source) {
        this.source = source;
    }
}
