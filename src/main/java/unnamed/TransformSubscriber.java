/*
 * Sits between an upstream source and downstream, running each value through mapper and passing
 * completion and errors on. The done flag is set only when an error is forwarded. After that,
 * later completions are dropped and later errors go to RuntimeHelpers.onError instead of
 * downstream. A mapper failure in onNext becomes an error through the same onError path.
 */
package unnamed;

import rx.exceptions.OnErrorThrowable;

/**
 * Subscriber that filters values with the given function when kind is 0,
 * and maps them with it for any other kind, before passing them downstream.
 */
public final class TransformSubscriber extends Subscriber2 {
    public final Subscriber2 downstream;
    public final MapFunction mapper;
    /**
     * Set only on the first forwarded error and never cleared, so downstream sees at most one
     * error from this subscriber.
     */
    public boolean done;
    public final int kind;

    public TransformSubscriber(Subscriber2 subscriber, MapFunction mapFunction, int k) {
        super();
        this.kind = k;
        this.downstream = subscriber;
        this.mapper = mapFunction;
        // Kind 1 skips request(0L). Every other kind, 0 included, calls it during construction,
        // before any producer is set.
        switch (kind) {
            case 1:
                return;
            default:
                request(0L);
                return;
        }
    }

    @Override
    public final void onCompleted() {
        // Both branches behave alike: completion is passed on only if no error has been sent.
        switch (this.kind) {
            case 0:
                if (this.done) {
                    return;
                }
                this.downstream.onCompleted();
                return;
            default:
                if (this.done) {
                    return;
                }
                this.downstream.onCompleted();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (kind) {
            case 0:
                if (this.done) {
                    RuntimeHelpers.onError(th);
                    return;
                } else {
                    this.done = true;
                    this.downstream.onError(th);
                    return;
                }
            default:
                if (this.done) {
                    RuntimeHelpers.onError(th);
                    return;
                } else {
                    this.done = true;
                    this.downstream.onError(th);
                    return;
                }
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (kind) {
            case 0: {
                boolean passed;
                try {
                    // A non-Boolean result throws ClassCastException and a null result throws on
                    // unboxing. Both happen inside the try, so they are handled like any other
                    // mapper failure.
                    passed = ((Boolean) this.mapper.apply(obj)).booleanValue();
                } catch (Throwable th) {
                    ErrorHandler.throwIfFatal(th);
                    // The subscriber unsubscribes before reporting the error. onError then sets
                    // done, so a later onCompleted is not forwarded.
                    unsubscribe();
                    OnErrorThrowable.a(obj, th);
                    onError(th);
                    return;
                }
                if (passed) {
                    this.downstream.onNext(obj);
                    return;
                } else {
                    // the value was dropped, so ask upstream for a replacement
                    request(1L);
                    return;
                }
            }
            default: {
                Object result;
                try {
                    result = this.mapper.apply(obj);
                } catch (Throwable th) {
                    ErrorHandler.throwIfFatal(th);
                    unsubscribe();
                    OnErrorThrowable.a(obj, th);
                    onError(th);
                    return;
                }
                // Each value produces exactly one downstream value, so no extra request is needed
                // here, unlike the filtering branch.
                this.downstream.onNext(result);
                return;
            }
        }
    }

    @Override
    public final void setProducer(TimeListener timeListener) {
        // Only kind 0 also hands the producer to super.setProducer. Both kinds pass it on to
        // downstream.
        switch (this.kind) {
            case 0:
                super.setProducer(timeListener);
                this.downstream.setProducer(timeListener);
                return;
            default:
                this.downstream.setProducer(timeListener);
                return;
        }
    }
}
