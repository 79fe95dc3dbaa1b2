/*
 * Receives the result of one of two order-detail API calls, chosen by callbackType, and updates
 * the presenter's view. Type 0 handles a UserCompany: it shows the avatar under the shipper's
 * contact entry and loads the company logo into it, and its errors are ignored. Any other type
 * handles a mark-as-paid request: on success it hides loading, refreshes the order, records an
 * analytics event and sets the order list refresh flag, and on error it hides loading and shows
 * the message.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.UserCompany;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.ContactsLayout;

public final class OrderCallback implements ApiCallback {

    /**
     * 0 selects the company-logo path; every other value selects the mark-as-paid path.
     */
    public final int callbackType;

    public final Order order;

    public final OrderDetailsPresenter presenter;

    public OrderCallback (OrderDetailsPresenter orderDetailsPresenter, Order parcel, int i) {
        this.callbackType = i;
        this.order = parcel;
        this.presenter = orderDetailsPresenter;
    }

    private void handleError(ApiException apiException) {
    }

    @Override
    public final void onError(ApiException apiException) {
        switch (callbackType) {
            case 0:
                return;
            default:
                OrderDetailsPresenter orderDetailsPresenter = this.presenter;
                // The view may already be detached when the response arrives; after this check the
                // view is cast to OrderDetailsActivity.
                if (!orderDetailsPresenter.isViewAttached()) {
                    return;
                }
                ((OrderDetailsActivity) orderDetailsPresenter.view).hideLoading();
                ((OrderDetailsActivity) orderDetailsPresenter.view).showInAppNotification(apiException.getMessage());
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        final int i2 = this.callbackType;
        final Order parcel = this.order;
        final OrderDetailsPresenter orderDetailsPresenter2 = this.presenter;
        switch (i2) {
            case 0:
                UserCompany userCompany = (UserCompany) obj;
                if (!orderDetailsPresenter2.isViewAttached()) {
                    return;
                }
                final String logo = userCompany.getLogo();
                OrderDetailsActivity view = (OrderDetailsActivity) orderDetailsPresenter2.view;
                ContactsLayout contactsLayout = (ContactsLayout) ((LazyValue) view.shipperCardLayout).getValue();
                String shipperId = parcel.getShipperId();
                // The contact entry is found by its tag, the order's shipper id, and the avatar
                // inside it by R.id.avatar.
                View avatarView = contactsLayout.findViewWithTag(shipperId).findViewById(R.id.avatar);
                // 0 is View.VISIBLE, so the avatar is shown even when no logo gets loaded.
                avatarView.setVisibility(0);
                // Loading is skipped when there is no logo URL or the activity is finishing.
                if (logo == null || view.isFinishing()) {
                    return;
                }
                AppUtils2.loadImageOrPlaceholder(Uri.parse(logo), (ImageView) avatarView);
                return;
            default:
                KotlinUnit unit = (KotlinUnit) obj;
                // Only the view updates need an attached view; the analytics event and the refresh
                // flag below run either way.
                if (orderDetailsPresenter2.isViewAttached()) {
                    ((OrderDetailsActivity) orderDetailsPresenter2.view).hideLoading();
                    orderDetailsPresenter2.updateOrder(parcel);
                }
                UserSession userSession = UserSession.getInstance();
                ((EventTracker) Analytics.getInstance().tracker).track("Order Marked as Paid", Analytics.buildProperties(userSession.getCurrentUser()));
                // Set on each success of this path, whether or not the view was attached.
                OrderListState.needsRefresh = true;
                return;
        }
    }
}
