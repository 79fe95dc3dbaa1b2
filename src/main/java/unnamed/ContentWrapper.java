/*
 * Wraps a single WrappedValue as a BaseWrapper.
 */
package unnamed;

public final class ContentWrapper extends BaseWrapper {
    public final WrappedValue wrapped;

    public ContentWrapper(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }
}
