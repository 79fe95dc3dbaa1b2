/*
 * Single shared Cancelable whose cancel and release both do nothing.
 */
package unnamed;

public final class NoOpCancelable implements Cancelable {

    public static final NoOpCancelable INSTANCE = new NoOpCancelable();

    @Override
    public final void cancel() {
    }

    @Override
    public final void release() {
    }
}
