package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A button of the fancy dialog: 0 primary, 1 secondary, 2 third. The click goes to the button's
 * stream for the screen that opened the dialog, then the dialog closes.
 */
public final class DialogCloseListener implements Function1<View, Unit> {
    public final FancyDialogFragment dialog;
    public final int button;

    public DialogCloseListener(FancyDialogFragment dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public Unit invoke(View view) {
        if (button == 0) {
            dialog.primaryClicks.onNext(Boolean.TRUE);
        } else if (button == 1) {
            dialog.secondaryClicks.onNext(Boolean.TRUE);
        } else {
            dialog.thirdClicks.onNext(Boolean.TRUE);
        }
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
