/*
 * Click action bound to an OrdersActivity. Branch 0 selects the load board entry of the navigation
 * drawer, and any other branch replaces the current task with the trips screen.
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;

public final class OrdersNavigationAction implements Function0 {
    public final int branch;
    public final OrdersActivity activity;

    public OrdersNavigationAction(OrdersActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        OrdersActivity activity = this.activity;
        switch (branch) {
            case 0:
                NavigationDrawerController navigationDrawerController = activity.activityDelegate;
                // The selection handler is called directly to perform the navigation, so the same
                // item is then highlighted separately with setCheckedItem.
                navigationDrawerController.onNavigationItemSelected(navigationDrawerController.navigationView.getMenu().findItem(R.id.nav_item_loadboard));
                navigationDrawerController.navigationView.setCheckedItem(R.id.nav_item_loadboard);

                break;
            default:
                int i2 = OrdersActivity.unusedZero;
                activity.getClass();
                AppProviders.provideSessionStore();
                Intent intent = new Intent(activity, TripsActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK: the current task, this
                // activity included, is cleared and TripsActivity becomes its root, so Back does
                // not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);

                break;
        }
        return null;
    }
}
