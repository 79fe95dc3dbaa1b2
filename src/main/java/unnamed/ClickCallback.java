package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click on a list row that reports the row's option and position to the adapter's listener.
 */
public final class ClickCallback implements Function1 {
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

    @Override
    public Object invoke(Object view) {
        ((ArgsInvoker) target).invoke(item, Integer.valueOf(position));
        return Unit.INSTANCE;
    }
}
