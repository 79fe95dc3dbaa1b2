/*
 * Adapts a two-argument zX function to OnTouchCallback and exposes the wrapped function through b,
 * delegating equality and hashing to it.
 */
package unnamed;

public final class StateHolderAdapter implements OnTouchCallback, IX {
    public final zX source;

    public StateHolderAdapter(zX source) {
        this.source = source;
    }

    @Override
    public final BX b() {
        return this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    // Two adapters are equal when they wrap the same function.
    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces to be equal, so a bare zX wrapping the
        // same function does not count.
        if ((obj instanceof OnTouchCallback) && (obj instanceof IX)) {
            BX delegate = ((IX) obj).b();
            return this.source.equals(delegate);
        }
        return false;
    }
}
