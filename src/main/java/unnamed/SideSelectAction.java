package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on one side of the vehicle in the side selector: hands the side's key (1 left, 2 right,
 * 3 front, 4 back, 5 top) to the selector's callback. The index is the option's place in the
 * selector: right 0, left 1, back 2, front 3, top 4.
 */
public final class SideSelectAction implements Function0<Unit> {
    private static final int[] SIDE_KEYS = {2, 1, 4, 3, 5};
    public final Function1 onSideSelect;
    public final int index;

    public SideSelectAction(Function1 onSideSelect, int index) {
        this.onSideSelect = onSideSelect;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        onSideSelect.invoke(SIDE_KEYS[index]);
        return Unit.INSTANCE;
    }
}
