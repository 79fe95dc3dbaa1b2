/*
 * Lets one party interrupt the thread that created the object while it works, and lets that work
 * end cleanly. The state lives in a volatile int that changes only by compare-and-set through
 * STATE_UPDATER, with a retry whenever a race is lost. cancel moves working to interrupted through
 * an interrupting step. finish moves working to finished and disposes handle, waits out an
 * interrupt in progress, or clears the interrupt flag afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptState extends InterruptStateBase {
    /**
     * The updater finds the field by its exact name string, so renaming _state$volatile breaks
     * class initialization.
     */
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptState.class, "_state$volatile");
    private volatile int _state$volatile;
    public YJ handle;
    /**
     * Captured at construction, so the object must be built on the thread that cancel should
     * interrupt.
     */
    public final Thread thread = Thread.currentThread();

    @Override
    public final boolean isCancellable() {
        return true;
    }

    // States: 0 working, 1 finished, 2 interrupting, 3 interrupted
    @Override
    public final void cancel(Throwable cause) {
        while (true) {
            int state = STATE_UPDATER.get(this);
            switch (state) {
                case 0: // working -> interrupting -> interrupted
                    if (STATE_UPDATER.compareAndSet(this, state, 2)) {
                        thread.interrupt();
                        // State 3 is published only after interrupt() returns, which is why finish
                        // spins while the state is 2.
                        STATE_UPDATER.set(this, 3);
                        return;
                    }
                    break;
                case 1:
                case 2:
                case 3:
                    return;
                default:
                    failIllegalState(state);
                    // failIllegalState always throws, so this line is never reached.
                    throw null; // impossible
            }
        }
    }

    public final void finish() {
        while (true) {
            int state = STATE_UPDATER.get(this);
            switch (state) {
                case 0: // working -> finished, dispose the handle
                    if (STATE_UPDATER.compareAndSet(this, state, 1)) {
                        YJ handle = this.handle;
                        if (handle != null) {
                            handle.dispose();
                        }
                        return;
                    }
                    break;
                case 2: // interrupt in progress, spin until it is done
                    break;
                case 3: // interrupted: clear the thread's interrupt flag
                    // Clears the calling thread's interrupt status, so the interrupt from cancel
                    // does not leak into later code.
                    Thread.interrupted();
                    return;
                // State 1 also lands here, so calling finish twice throws IllegalStateException
                // with "Illegal state 1".
                default:
                    failIllegalState(state);
                    throw null; // impossible
            }
        }
    }

    public static void failIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }
}
