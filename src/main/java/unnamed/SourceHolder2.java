package unnamed;

/**
 * Immutable holder for one StorageMetrics, fixed at construction and never replaced.
 */
public final class SourceHolder2 {
    public final com.google.android.datatransport.runtime.firebase.transport.StorageMetrics source;

    public SourceHolder2(com.google.android.datatransport.runtime.firebase.transport.StorageMetrics source) {
        this.source = source;
    }
}
