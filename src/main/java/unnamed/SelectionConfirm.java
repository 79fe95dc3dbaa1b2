package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The VIN update sheet's UPDATE button (kind 8): hands the selected vehicle to the confirm
 * callback; with no vehicle selected (the button is dimmed) it does nothing.
 */
public final class SelectionConfirm implements Function0 {
    public final Function1 onConfirm;
    public final MutableState selection;
    public final int kind;

    public SelectionConfirm(Function1 onConfirm, MutableState selection, int kind) {
        this.onConfirm = onConfirm;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object selected = selection.getValue();
        if (selected != null) {
            onConfirm.invoke(selected);
        }
        return Unit.INSTANCE;
    }
}
