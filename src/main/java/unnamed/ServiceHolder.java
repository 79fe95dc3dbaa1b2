/*
 * Pairs a fixed source with two volatile slots whose writes are visible across threads.
 */
package unnamed;

public final class ServiceHolder {

    public final SourceHolder source;
    public volatile CanvasSize primaryCache;
    public volatile ArrowPositions secondaryCache;

    public ServiceHolder(SourceHolder source) {
        this.source = source;
    }
}
