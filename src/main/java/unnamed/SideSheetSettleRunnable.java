package unnamed;

import android.app.Activity;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;

/**
 * Delayed and posted steps of the order screens, picked by kind: 0 closes the order screen after the
 * "no longer assigned" notice (OrderDetailsCallbacks posts it 5 s after the dialog), 1 ends an orders
 * fetch that does not go to the network (OrderFetchTask), 25 lays out a vehicle card's other-documents
 * list again once its adapter is set (VehiclesLayout). The library code that uses this name for its own
 * runnables (kinds 4, 11, 19) is left out of the build.
 */
public final class SideSheetSettleRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SideSheetSettleRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The screen is closed only while its presenter still has it.
                OrderDetailsPresenter presenter = (OrderDetailsPresenter) ((OrderDetailsCallbacksApp) target).target;
                if (presenter.isViewAttached()) {
                    ((Activity) presenter.view).finish();
                }
                return;
            }
            case 1: {
                // Without a network fetch the fetch ends here: the flag that refuses new fetches is
                // cleared and the loading indicator hidden.
                OrdersPresenter presenter = ((OrderFetchTask) target).dashboardView;
                presenter.isFetchingOrders = false;
                if (presenter.isViewAttached()) {
                    ((OrdersActivity) presenter.view).hideLoading();
                }
                return;
            }
            case 25:
                ((VehicleDetailsViewHolder) target).otherDocumentsList.requestLayout();
                return;
            default:
                return;
        }
    }
}
