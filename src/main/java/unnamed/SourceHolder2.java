package unnamed;

/**
 * Immutable holder for one SourceEntry, fixed at construction and never replaced.
 */
public final class SourceHolder2 {
    public final SourceEntry source;

    public SourceHolder2(SourceEntry source) {
        this.source = source;
    }
}
