/*
 * Maps a through delegate.I and b through delegate.g0; delegate must be set before either is
 * called.
 */
package unnamed;

public final class DelegatingFunction extends bN {
    public Kq0 delegate;

    @Override
    public final double a(double d) {
        return this.delegate.I(d);
    }

    @Override
    public final double b(double d) {
        return this.delegate.g0(d);
    }
}
