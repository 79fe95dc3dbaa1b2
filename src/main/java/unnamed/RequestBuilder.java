/*
 * Builder whose a registers a cancel listener in its Vq1 under v61.a, wrapped in an Nn0 of kind
 * 28, and returns itself for chaining.
 */
package unnamed;

public final class RequestBuilder extends Mo {
    public final Vq1 listeners = new Vq1();

    @Override
    public final RequestBuilder a(final Cy0 cancelListener) {
        this.listeners.e(v61.a, new Nn0(cancelListener, 28));
        return this;
    }
}
