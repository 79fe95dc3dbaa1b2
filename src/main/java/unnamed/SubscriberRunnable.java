/*
 * Receives a single success or error, stores it and schedules itself on the subscription. When
 * run, it hands the stored outcome to the downstream callback and then unsubscribes.
 */
package unnamed;

public final class SubscriberRunnable extends ResultCallback2 implements Result2 {
    public final ResultCallback2 downstream;
    public Throwable error;
    public final AbstractTimeSource subscription;
    public Object value;

    public SubscriberRunnable(ResultCallback2 resultCallback2, AbstractTimeSource abstractTimeSource) {
        this.downstream = resultCallback2;
        this.subscription = abstractTimeSource;
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        this.subscription.schedule(this);
    }

    @Override
    public final void run() {
        try {
            Throwable th = this.error;
            ResultCallback2 resultCallback2 = this.downstream;
            // A stored error wins over a stored value, and each field is cleared before delivery.
            if (th != null) {
                this.error = null;
                resultCallback2.onError(th);
            } else {
                Object obj = this.value;
                this.value = null;
                resultCallback2.onSuccess(obj);
            }
        } finally {
            // Placed in finally, so the subscription is released even when the downstream callback
            // throws.
            this.subscription.unsubscribe();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        this.subscription.schedule(this);
    }
}
