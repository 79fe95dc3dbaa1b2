package unnamed;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/**
 * Hands each value of a text stream to a screen's callback (the pickers' search filter, the
 * payment and customer fields); the kind tells which screen built it.
 */
public final class PaymentMethodResultHandler implements Func1 {
    public final Function1 callback;
    public final int kind;

    public PaymentMethodResultHandler(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call(Object value) {
        return callback.invoke(value);
    }
}
