package unnamed;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A button (kind 4) or cancel (kind 5) of a dialog that leaves the screen as it is: the dialog closes. */
public final class DialogAction implements Function1<Object, Object> {
    public final DialogFragment dialog;
    public final int kind;

    public DialogAction(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object click) {
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
