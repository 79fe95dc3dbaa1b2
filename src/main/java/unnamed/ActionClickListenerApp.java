package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.rxevents.OrderActionEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.vehicles_chooser_summary.VehicleChooserSummaryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters.ThumbnailsCarouselAdapter;
import com.zaltatia.epod.module_presentation.feature.users.user_details.UserDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListActivity;

/**
 * The app kinds of ActionClickListener (left out: its other ids are a toolbar menu item and a
 * resolution intent of libraries, and document rows that no code creates): 1 a driver row of the
 * driver chooser, 2 an order action of the order actions popup, 4 a thumbnail of the photo
 * preview's carousel (or the inspection summary's return button), 6 a row of the users list.
 */
public final class ActionClickListenerApp implements View.OnClickListener {
    public final int id;
    public final Object argument;
    public final Object owner;

    public ActionClickListenerApp(int id, Object owner, Object argument) {
        this.id = id;
        this.argument = argument;
        this.owner = owner;
    }

    public ActionClickListenerApp(Object argument, Parcelable parcelable, int id) {
        this.id = id;
        this.argument = argument;
        this.owner = parcelable;
    }

    /**
     * Only the adapter and the view holder are kept. onClick reads the position from the holder
     * when the click happens.
     */
    public ActionClickListenerApp(ThumbnailsCarouselAdapter adapter, RecyclerView.ViewHolder holder, Uri url) {
        this.id = 4;
        this.argument = holder;
        this.owner = adapter;
    }

    /** The inspection summary's return button (kind 4, as its view binding creates it). */
    public ActionClickListenerApp(VehicleChooserSummaryActivity target, int id) {
        this.id = id;
        this.argument = null;
        this.owner = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 1:
                DriverListAdapter driverListAdapter = (DriverListAdapter) this.owner;
                DriverSelectListener driverSelectListener = driverListAdapter.listener;
                if (driverSelectListener != null) {
                    Order selectedOrder = driverListAdapter.order;
                    boolean shouldShowNumber = driverListAdapter.isReassign;
                    User user = (User) this.argument;
                    // The last argument is true when no order is selected or the user has no phone
                    // number.
                    driverSelectListener.onDriverSelected(user, selectedOrder, shouldShowNumber, selectedOrder == null || user.getPhoneNumber() == null);
                    return;
                }
                return;
            case 2:
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                // The event is posted before the popup is dismissed. The popup is only dismissed
                // if it is still showing. The adapter's popupWindow is the holder whose target is
                // the shown popup (OrderActionsClickListener).
                AppEventBus.instance.post(new OrderActionEvent((Order) itemListAdapter.deniedIcon, ((ActionButton) this.argument).action));
                OrderDetailsCallbacksApp popupHolder = (OrderDetailsCallbacksApp) itemListAdapter.popupWindow;
                PopupWindow popupWindow = (PopupWindow) popupHolder.target;
                if (popupWindow != null && popupWindow.isShowing()) {
                    ((PopupWindow) popupHolder.target).dismiss();
                    return;
                }
                return;
            case 4:
                if (this.owner instanceof VehicleChooserSummaryActivity) {
                    ((VehicleChooserSummaryActivity) this.owner).onReturnToInspectionClick();
                    return;
                }
                ThumbnailsCarouselAdapter thumbnailsCarouselAdapter = (ThumbnailsCarouselAdapter) this.owner;
                if (thumbnailsCarouselAdapter.host != null) {
                    int adapterPosition = ((RecyclerView.ViewHolder) this.argument).getAdapterPosition();
                    // Pager and list indices run 2 below the adapter position. For example,
                    // adapter position 5 shows page 3, while the selection keeps the unshifted 5.
                    // Pager and carousel are the host's, as the adapter's constructor reads them.
                    int position = adapterPosition - 2;
                    PhotoPagerController binding = (PhotoPagerController) thumbnailsCarouselAdapter.host.target;
                    binding.viewPager.setCurrentItem(position, false);
                    binding.layoutManager.scrollToPositionWithOffset(position, 0);
                    thumbnailsCarouselAdapter.setSelectedPosition(adapterPosition);
                    return;
                }
                return;
            case 6:
                UsersListActivity usersListActivity = (UsersListActivity) this.argument;
                if (usersListActivity != null) {
                    Activity activity = (Activity) usersListActivity.presenter.view;
                    Intent intent = new Intent(activity, UserDetailsActivity.class);
                    intent.putExtra("EXTRA_USER", (Parcelable) (User) this.owner);
                    // The result comes back to the activity under request code 451, with the user
                    // passed in the EXTRA_USER extra.
                    activity.startActivityForResult(intent, 451);
                    return;
                }
                return;
        }
    }
}
