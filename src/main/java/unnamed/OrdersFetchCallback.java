/*
 * Receives the result of an orders API call and pushes it to the OrdersActivity behind an
 * OrdersPresenter: delivered orders when callbackType is 0, archived orders for any other value.
 * Every view call sits behind isViewAttached, and hideLoading follows both success and error. For
 * archived results, each attachment of type invoice is downloaded before the list is shown.
 */
package unnamed;

import android.app.Activity;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.OrdersListModel;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;

import java.util.List;

public final class OrdersFetchCallback implements ApiCallback {

    /**
     * 0 selects the delivered path; any other value, negatives included, falls to default and the
     * archived path.
     */
    public final int callbackType;

    /**
     * Forwarded unchanged to showDeliveredOrders or showArchivedOrders and read nowhere else.
     */
    public final boolean refresh;

    public final OrdersPresenter presenter;

    public OrdersFetchCallback(OrdersPresenter ordersPresenter, boolean refresh, int callbackType) {
        this.callbackType = callbackType;
        this.refresh = refresh;
        this.presenter = ordersPresenter;
    }

    @Override
    public final void onError(ApiException apiException) {
        switch (this.callbackType) {
            case 0: {
                BasePresenter basePresenter = this.presenter;
                // When the view is detached neither showError nor hideLoading runs.
                if (basePresenter.isViewAttached()) {
                    ((OrdersActivity) (OrdersView) basePresenter.view).showError("Could not fetch delivered orders!");
                    ((OrdersActivity) (OrdersView) basePresenter.view).hideLoading();
                }
                return;
            }
            default: {
                BasePresenter basePresenter = this.presenter;
                if (basePresenter.isViewAttached()) {
                    ((OrdersActivity) (OrdersView) basePresenter.view).showError("Could not fetch archived orders!");
                    ((OrdersActivity) (OrdersView) basePresenter.view).hideLoading();
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.callbackType) {
            case 0: {
                OrdersListModel ordersListModel = (OrdersListModel) obj;
                BasePresenter basePresenter = this.presenter;
                if (basePresenter.isViewAttached()) {
                    OrdersView view = (OrdersView) basePresenter.view;
                    List<Order> results = ordersListModel.getResults();
                    // getCount is parsed from a string: "25" yields 25, while a non-numeric value
                    // throws NumberFormatException out of onSuccess before any view call.
                    int count = Integer.parseInt(ordersListModel.getCount());
                    boolean refresh = this.refresh;
                    ((OrdersActivity) view).showDeliveredOrders(count, results, refresh);
                    ((OrdersActivity) (OrdersView) basePresenter.view).hideLoading();
                }
                return;
            }
            default: {
                OrdersListModel ordersListModel = (OrdersListModel) obj;
                BasePresenter basePresenter = this.presenter;
                if (basePresenter.isViewAttached()) {
                    // Download every invoice attachment before the archived orders are shown
                    for (Order order : ordersListModel.getResults()) {
                        for (Attachment attachment : order.getAttachments()) {
                            // The match is exact and case-sensitive, so only the type string
                            // invoice starts a download.
                            if (attachment.getType().equals("invoice")) {
                                // A detach mid-loop breaks only the inner attachment loop; the
                                // outer loop moves to the next order and rechecks at its next
                                // invoice.
                                if (!basePresenter.isViewAttached()) {
                                    break;
                                }
                                // Each invoice gets its own DocumentDownloader on the current
                                // view, saved under /Invoices/ with the attachment's remote file
                                // name.
                                new DocumentDownloader((Activity) basePresenter.view).download(attachment.getUrl(), "/Invoices/", attachment.getRemoteFileName(), "Downloading invoices...");
                            }
                        }
                    }
                    OrdersView view = (OrdersView) basePresenter.view;
                    List<Order> results = ordersListModel.getResults();
                    int count = Integer.parseInt(ordersListModel.getCount());
                    boolean refresh = this.refresh;
                    ((OrdersActivity) view).showArchivedOrders(count, results, refresh);
                    ((OrdersActivity) (OrdersView) basePresenter.view).hideLoading();
                }
                return;
            }
        }
    }
}
