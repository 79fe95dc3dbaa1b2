package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The order-created dialog's buttons: later (0) and done (2) answer false, now (1) true; the
 * dialog closes.
 */
public final class OrderDialogClickHandler implements Function1 {
    public final OrderCreatedDialog dialog;
    public final int kind;

    public OrderDialogClickHandler(OrderCreatedDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        dialog.resultSubject.onNext(Boolean.valueOf(kind == 1));
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
