/*
 * Subscriber with two behaviors, picked by the constructor. Mode 0 relays every event to another
 * Subscriber2 but drops the first onNext value. Mode 1 reduces the stream to exactly one value,
 * reported through a ResultCallback2. In mode 1, count is 0 before any value, 1 while one value is
 * held in value, and 2 once the result or the too-many failure has been sent.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
public final class ElementSubscriber extends Subscriber2 {
    /**
     * In mode 0 this counts dropped values, up to 1. In mode 1 it holds the 0/1/2 state.
     */
    public int count;
    /**
     * Holds the factory in mode 0 and the single buffered item in mode 1. In mode 1 it is set to
     * null before a result or an error is handed to the callback.
     */
    public Object value;
    public final Observer2 downstream;
    public final int mode;

    public ElementSubscriber(MappingFunctionFactory factory, Subscriber2 actual, Subscriber2 downstream) {
        super(actual, true);
        this.mode = 0;
        this.value = factory;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(TimeListener timeListener) {
        switch (this.mode) {
            case 0:
                ((Subscriber2) this.downstream).onSubscribe(timeListener);
                ((MappingFunctionFactory) this.value).getClass();
                // Calls onTime(1) on the listener only after the downstream has already received
                // it.
                timeListener.onTime(1);
                break;
            default:
                super.onSubscribe(timeListener);
                break;
        }
    }

    public ElementSubscriber(ResultCallback2 callback) {
        super();
        this.mode = 1;
        this.downstream = callback;
    }

    @Override
    public final void onNext(Object object) {
        switch (this.mode) {
            case 0:
                int received = this.count;
                ((MappingFunctionFactory) this.value).getClass();
                // Example: the first value sees count 0, is dropped, and raises count to 1. Every
                // later value sees 1 and is forwarded.
                if (received >= 1) {
                    ((Subscriber2) this.downstream).onNext(object);
                } else {
                    this.count = received + 1;
                }
                break;
            default:
                int state = this.count;
                if (state != 0) {
                    // A second value ends the stream with an error and moves to state 2. After
                    // that, further values are ignored and completion delivers nothing.
                    if (state == 1) {
                        this.count = 2;
                        IndexOutOfBoundsException error = new IndexOutOfBoundsException("The upstream produced more than one value");
                        ((ResultCallback2) this.downstream).onFailure(error);
                    }
                    break;
                } else {
                    this.count = 1;
                    this.value = object;
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            case 0:
                ((Subscriber2) this.downstream).onError(error);
                break;
            default:
                // In state 2 the callback has already been told the outcome, so a late error goes
                // to Intrinsics.J instead.
                if (this.count == 2) {
                    Intrinsics.J(error);
                } else {
                    this.value = null;
                    ((ResultCallback2) this.downstream).onFailure(error);
                }
                break;
        }
    }

    @Override
    public final void onCompleted() {
        switch (this.mode) {
            case 0:
                ((Subscriber2) this.downstream).onCompleted();
                break;
            default:
                int state = this.count;
                ResultCallback2 callback = (ResultCallback2) this.downstream;
                if (state != 0) {
                    if (state == 1) {
                        this.count = 2;
                        Object result = this.value;
                        this.value = null;
                        callback.onResult(result);
                    }
                } else {
                    // Completing without any value is reported as a failure, not as a null result.
                    callback.onFailure(new NoSuchElementException());
                }
                break;
        }
    }
}
