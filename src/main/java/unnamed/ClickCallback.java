package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on a list row that reports the row's option and position to the adapter's listener
 * (kind 2); kind 22 (a Function0) calls the click callback it holds (the VIN update sheet's
 * UPDATE button).
 */
public final class ClickCallback implements Function1, Function0 {
    public final Object target;
    public final Object item;
    public final int position;
    public final int kind;

    public ClickCallback(Object target, Object item, int position, int kind) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    public ClickCallback(Function0 onClick, int kind) {
        this(onClick, null, 0, kind);
    }

    @Override
    public Object invoke() {
        ((Function0) target).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object view) {
        ((ArgsInvoker) target).invoke(item, Integer.valueOf(position));
        return Unit.INSTANCE;
    }
}
