package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;

import java.util.List;

/**
 * Callback that receives a loaded list and opens the driver-choice dialog for an order. With
 * branch 0 the owner is treated as an OrderDetailsPresenter, and with any other value as an
 * OrdersPresenter.
 */
public final class OrderLoadCallback2 implements Callback1 {
    public final int branch;
    public final BasePresenter owner;
    public final Order order;
    public final boolean openDialog;

    public OrderLoadCallback2(BasePresenter owner, Order order, boolean openDialog, int branch) {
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
        List p = (List) p0;
        switch (branch) {
            case 0:
                OrderDetailsPresenter p1 = (OrderDetailsPresenter) ownerRef;

                // Nothing happens once the presenter is no longer active, so a late result never
                // touches a view that is gone.
                if (p1.isActive()) {
                    ((OrderDetailsActivity) (ActivityHost) (MvpView) p1.view).hideLoading();
                    // The company id is set before the items, so both are in place before the
                    // dialog is created.
                    p1.repository.companyId = p1.currentUser.getCompanyId();
                    p1.repository.setItems(p);
                    OrderDetailsActivity activity3 = (OrderDetailsActivity) (ActivityHost) (MvpView) p1.view;
                    activity3.getClass();
                    NullChecks.checkParameterNotNull(order, "order");
                    androidx.fragment.app.o dlg = activity3.locationDialog;
                    // only one dialog attached to this activity at a time
                    if (dlg == null || dlg.getActivity() != activity3) {
                        ChooseDriverFragment dialog2 = ChooseDriverFragment.newInstance(activity3, order, openDialog);

                        dialog2.F(activity3.getSupportFragmentManager(), "dr");
                        activity3.locationDialog = dialog2;
                    }
                }

                break;
            default:
                OrdersPresenter p2 = (OrdersPresenter) ownerRef;
                // Same flow as branch 0, for the orders screen. Here the field is assigned before
                // the dialog is shown.
                if (p2.isActive()) {
                    ((OrdersActivity) (LoadableMarker) (MvpView) p2.view).hideLoadingView();
                    p2.eventTracker.companyId = p2.currentUser.getCompanyId();
                    p2.eventTracker.setItems(p);
                    OrdersActivity activity2 = (OrdersActivity) (LoadableMarker) (MvpView) p2.view;

                    androidx.fragment.app.o dlg = activity2.dialogFragment;
                    if (dlg == null || dlg.getActivity() != activity2) {
                        ChooseDriverFragment dialog1 = ChooseDriverFragment.newInstance(activity2, order, openDialog);

                        activity2.dialogFragment = dialog1;
                        dialog1.F(activity2.getSupportFragmentManager(), "dr");
                    }
                }

                break;
        }
        return null;
    }
}
