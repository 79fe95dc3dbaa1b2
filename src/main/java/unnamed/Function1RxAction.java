package unnamed;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/** Runs a screen's callback for each value of a stream (kind tells the caller). */
public final class Function1RxAction implements Action1 {
    public final Function1 callback;
    public final int kind;

    public Function1RxAction(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        callback.invoke(value);
    }
}
