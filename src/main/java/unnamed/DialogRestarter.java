/*
 * Holds the arguments of one DismissibleDialog call, so that Compose can run that call again on
 * its helper with the same dismiss block and navigation action and with the composer it supplies
 * at that time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of CreateOrderHelper.DismissibleDialog: recomposes the dialog with the
 * arguments of the first call.
 */
public final class DialogRestarter implements Function2 {
    public final CreateOrderHelper host;
    public final Function0 onDismissRequest;
    public final OrdersNavigationAction navigationAction;
    public final int changed;
    public final int kind;

    public DialogRestarter(CreateOrderHelper host, Function0 onDismissRequest, OrdersNavigationAction navigationAction, int changed, int kind) {
        this.host = host;
        this.onDismissRequest = onDismissRequest;
        this.navigationAction = navigationAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument to invoke is ignored. Only the stored changed flags are passed on,
        // with the lowest bit set and then run through updateChangedFlags.
        this.host.DismissibleDialog(this.onDismissRequest, this.navigationAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
