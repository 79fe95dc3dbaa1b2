/*
 * Takes a loaded driver list for one order, stores it in the owning presenter and opens the
 * driver-picker dialog. Branch 0 treats the owner as an OrderDetailsPresenter whose view is
 * OrderDetailsActivity. Any other value treats it as an OrdersPresenter whose view is
 * OrdersActivity, and an owner of the wrong type throws ClassCastException. Nothing happens while
 * the presenter is inactive.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;

import java.util.List;

public final class ChooseDriverCallback implements Function1 {
    public final int branch;
    public final BasePresenter owner;
    public final Order order;
    public final boolean openDialog;

    public ChooseDriverCallback(BasePresenter owner, Order order, boolean openDialog, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.order = order;
        this.openDialog = openDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean openDialog = this.openDialog;
        Order order = this.order;
        BasePresenter ownerRef = this.owner;
        int branch = this.branch;
        // The argument must be a List of drivers; setItems receives it unchanged.
        List p = (List) p0;
        switch (branch) {
            case 0:
                OrderDetailsPresenter p1 = (OrderDetailsPresenter) ownerRef;

                if (p1.isActive()) {
                    ((OrderDetailsActivity) p1.view).hideLoading();
                    // The current user's company id is stored next to the list before the items
                    // are set.
                    p1.drivers.companyId = p1.currentUser.getCompanyId();
                    p1.drivers.setItems(p);
                    OrderDetailsActivity activity3 = (OrderDetailsActivity) p1.view;
                    activity3.getClass();
                    Intrinsics.checkNotNullParameter(order, "order");
                    DialogFragment dlg = activity3.driverPickerDialog;
                    // only one dialog attached to this activity at a time
                    if (dlg == null || dlg.getActivity() != activity3) {
                        ChooseDriverFragment dialog2 = ChooseDriverFragment.newInstance(activity3, order, openDialog);

                        dialog2.show(activity3.getSupportFragmentManager(), "dr");
                        // Here the reference is saved after show, whereas the other branch saves
                        // it before show; both end with the field pointing at the dialog that is
                        // showing.
                        activity3.driverPickerDialog = dialog2;
                    }
                }

                break;
            default:
                OrdersPresenter p2 = (OrdersPresenter) ownerRef;
                if (p2.isActive()) {
                    ((OrdersActivity) p2.view).hideLoadingView();
                    p2.drivers.companyId = p2.currentUser.getCompanyId();
                    p2.drivers.setItems(p);
                    OrdersActivity activity2 = (OrdersActivity) p2.view;

                    DialogFragment dlg = activity2.dialogFragment;
                    if (dlg == null || dlg.getActivity() != activity2) {
                        ChooseDriverFragment dialog1 = ChooseDriverFragment.newInstance(activity2, order, openDialog);

                        activity2.dialogFragment = dialog1;
                        dialog1.show(activity2.getSupportFragmentManager(), "dr");
                    }
                }

                break;
        }
        // Always returns null, so callers get no value.
        return null;
    }
}
