package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two buttons (debounced click handlers) of the location sharing dialog: kind 0 (accept / enable location sharing)
 * reports on acceptClicks, kind 1 on enableClicks; the dialog closes either way.
 */
public final class LocationSharingDialogClickListener implements Function1 {
    public final LocationSharingDialogFragment dialog;
    public final int kind;

    public LocationSharingDialogClickListener(LocationSharingDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 0) {
            dialog.acceptClicks.onNext(Unit.INSTANCE);
        } else {
            dialog.enableClicks.onNext(Unit.INSTANCE);
        }
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
