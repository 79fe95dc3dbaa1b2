/*
 * Runnable that passes a stored listener and extra object, together with the TL target's a and b
 * fields, to one of three methods on a wo0 host. The kind given at construction picks h for 0, k
 * for 1 and i for any other value.
 */
package unnamed;

public final class CallbackDispatchRunnable implements Runnable {
    public final Object callbackHost;
    public final eo0 extra;
    public final bf0 listener;
    public final int kind;
    public final TL target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int id = target.a;
                ((wo0) callbackHost).h(id, target.b, listener, extra);
                return;
            case 1:
                int id2 = target.a;
                ((wo0) callbackHost).k(id2, target.b, listener, extra);
                return;
            // Every kind other than 0 and 1 falls through to i, so an unexpected kind is not
            // rejected.
            default:
                int id3 = target.a;
                ((wo0) callbackHost).i(id3, target.b, listener, extra);
                return;
        }
    }

    public CallbackDispatchRunnable(TL target, wo0 callbackHost, bf0 listener, eo0 extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.callbackHost = callbackHost;
        this.listener = listener;
        this.extra = extra;
    }
}
