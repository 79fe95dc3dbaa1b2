/*
 * Wraps another SizedObjectPool and delays clearing it while locked. clear marks the wrapper
 * recycled. If it is not locked, clear also empties the wrapped object, drops the reference and
 * releases this wrapper to a static pool created with size 20. unlock drops the lock and carries
 * out any clear requested in the meantime. Both methods are synchronized on the wrapper.
 */
package unnamed;

public final class PooledResource implements SizedObjectPool, fR {
    public static final CanvasSize pool;
    public SizedObjectPool wrapped;
    public boolean locked;
    public final W11 stateVerifier;
    public boolean recycled;

    @Override
    public final W11 a() {
        return this.stateVerifier;
    }

    public PooledResource() {
        this.stateVerifier = new W11();
    }

    @Override
    public final Object get() {
        return this.wrapped.get();
    }

    @Override
    public final synchronized void clear() {
        this.stateVerifier.a();
        this.recycled = true;
        if (!this.locked) {
            this.wrapped.clear();
            // Once wrapped is null, get, getElementClass and getSize throw NullPointerException
            // until another object is assigned.
            this.wrapped = null;
            pool.release(this);
        }

    }

    @Override
    public final Class getElementClass() {
        return this.wrapped.getElementClass();
    }

    @Override
    public final int getSize() {
        return this.wrapped.getSize();
    }

    public final synchronized void unlock() {
        this.stateVerifier.a();
        if (this.locked) {
            this.locked = false;
            // A clear requested while locked is carried out now.
            if (this.recycled) {
                this.clear();
            }

        } else {
            // Calling unlock a second time without locking again throws.
            throw new IllegalStateException("Already unlocked");
        }
    }

    static {
        pool = LoadboardFlags.createPool(20, new ErrorLogAction(20));
    }
}
