/*
 * Adapts three kinds of target to the platform's back-invocation callback. Kind 0 calls H() on an
 * R9, kind 1 calls a() on an xm0, and any other kind runs a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        // The target's type must match kind. A mismatch throws ClassCastException when back is
        // invoked, not when the adapter is built.
        switch (this.kind) {
            case 0:
                ((R9) this.target).H();
                return;
            case 1:
                ((xm0) this.target).a();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
