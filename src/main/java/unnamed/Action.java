package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action handed to a screen part: kind 5 is the orders tab of the bottom bar and
 * of the load board banner's orders link while the orders list is the screen shown, so there is
 * nothing to open.
 */
public final class Action implements Function0 {
    public final int kind;

    public Action(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
