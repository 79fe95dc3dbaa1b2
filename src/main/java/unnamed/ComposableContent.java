/*
 * Composable lambda that renders the orders bottom bar with the enabled flag, drawer callback and
 * navigation action captured at construction. It receives the Composer and the change flags from
 * Compose and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final boolean enabled;
    public final Function0 drawerState;
    public final OrdersNavigationAction navAction;

    public ComposableContent(boolean enabled, Function0 springConfig, OrdersNavigationAction ordersNavigationAction) {
        this.enabled = enabled;
        this.drawerState = springConfig;
        this.navAction = ordersNavigationAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the two low bits of the change flags are tested; the value 2 means the caller
        // reports no changed input.
        int iIntValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composerImpl;
        // skips recomposition when nothing changed and the composer allows skipping
        if ((iIntValue & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The trailing 0 passes empty change flags, so the bar compares its own inputs.
            OrdersBottomBarKt.OrdersBottomBar(0, this.enabled, this.drawerState, this.navAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
