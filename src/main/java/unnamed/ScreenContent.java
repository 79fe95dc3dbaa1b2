package unnamed;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trips screen's bottom bar (kind 17): the main screens' bottom navigation with the Trips tab
 * selected; the Orders tab opens the orders screen in a new task, as the orders screen opens this
 * one.
 */
public final class ScreenContent implements Function2 {
    public final TripsActivity activity;
    public final int kind;

    public ScreenContent(TripsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        User user = SessionManager.getCurrentUser();
        boolean isDriver = user != null && UserRoles.hasRole(user, "Driver");
        OrdersBottomBarKt.OrdersBottomBar(1, isDriver, () -> {
            Intent intent = new Intent(activity, OrdersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
