/*
 * Holds an array of Pf nodes and, when b is called with any throwable, disposes each node's y
 * handle in array order.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements Fo {
    public final Pf[] c;

    public DisposeHandlersOnCancel(Pf[] c) {
        this.c = c;
    }

    public final void disposeAll() {
        for (Pf node : this.c) {
            YJ handle = node.y;
            // A null handle ends the loop with an exception, leaving later handles undisposed.
            if (handle != null) {
                handle.dispose();
            } else {
                x70.U("handle");
                throw null;
            }
        }
    }

    @Override
    public final void b(Throwable th) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.c + "]";
    }
}
