/*
 * A click listener that does one of eight jobs, picked by the id each constructor sets. Each
 * branch casts owner and argument to the types it needs. The jobs are: opening or downloading an
 * order's BOL, picking a driver, posting an order action and closing its popup, reporting a
 * deleted photo, moving a photo carousel to a tapped thumbnail, passing a toolbar item to the
 * window callback, opening a user's details, and starting an intent. A constructor must pair the
 * id with the owner and argument types that branch expects, or the click throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.rxevents.OrderActionEvent;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery.PhotoGalleryFragment;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters.ThumbnailsCarouselAdapter;
import com.zaltatia.epod.module_presentation.feature.users.user_details.UserDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids 0 to 6 have their own branch, and any other id starts an
     * intent.
     */
    public final int id;
    public final Object argument;
    public final Object owner;

    public ActionClickListener(int id, Object owner, Object argument) {
        this.id = id;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Same fields as the first constructor in a different order; the Parcelable goes in the owner
     * slot, where branch 6 casts it to User and the default branch to Intent.
     */
    public ActionClickListener(Object argument, Parcelable parcelable, int id) {
        this.id = id;
        this.argument = argument;
        this.owner = parcelable;
    }

    /**
     * Id is always 4: the adapter is the owner and the row holder is the argument, whose adapter
     * position picks the carousel page when clicked.
     */
    public ActionClickListener(ThumbnailsCarouselAdapter adapter, androidx.recyclerview.widget.n holder, Uri url) {
        this.id = 4;
        this.argument = holder;
        this.owner = adapter;
    }

    /**
     * Id is always 5; the object built here from the toolbar's context and title is created once
     * and passed to the window callback on every click.
     */
    public ActionClickListener(ToolbarWrapper toolbarWrapper) {
        this.id = 5;
        this.owner = toolbarWrapper;
        Context context = toolbarWrapper.toolbar.getContext();
        CharSequence title = toolbarWrapper.title;
        s3 menuItem = new s3();
        menuItem.x = 4096;
        menuItem.X = 4096;
        menuItem.j0 = null;
        menuItem.k0 = null;
        menuItem.l0 = false;
        menuItem.m0 = false;
        menuItem.n0 = 16;
        menuItem.Z = context;
        menuItem.c = title;
        this.argument = menuItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Branch 0: the owner is a DocumentsHolder, and the click is ignored when it has
                // no document listener attached.
                DelegatedOrderDetailsCallbacks delegatedOrderDetailsCallbacks = ((DocumentsHolder) this.owner).onDocumentClickListener;
                if (delegatedOrderDetailsCallbacks == null) {
                    return;
                }
                OrderFilesHelper filesHelper = ((OrderFilesActivity) delegatedOrderDetailsCallbacks.interactionListener).filesHelper;
                Attachment attachment = (Attachment) this.argument;
                String type = attachment.getType();
                // A type containing "pickup" picks the pickup hint; any other type, such as
                // "delivery", picks the delivery hint.
                int i = StringUtils.contains(type, "pickup", false) ? R.string.no_network_hint_download_pickup_bol : R.string.no_network_hint_download_delivery_bol;
                Context context = (Context) filesHelper.context;
                String hint = Logger3.getString(context, i);
                // When this reports that the no-network dialog was shown, the click ends here
                // without downloading or opening anything.
                if (Logger3.tryShowNoNetworkDialog((BaseActivity2) context, null, hint)) {
                    return;
                }
                String file = attachment.getFile();
                // A null file means the order has no BOL, so the message below is sent instead.
                if (file != null) {
                    String fileName = attachment.getFileName();
                    // Looks for an earlier downloaded copy by file name: a found copy is opened at
                    // once, otherwise the file is downloaded into "/BOLs/".
                    Uri localUri = DocumentDownloader.findLocalUri(1, fileName);
                    if (localUri == null) {
                        DocumentDownloader documentDownloader = new DocumentDownloader(context);
                        documentDownloader.setCallback(new DownloadResultCallback(filesHelper, 0));
                        Boolean loading = Boolean.TRUE;
                        String message = context.getString(R.string.loader_message_loading_document);
                        ((zX) filesHelper.payload).invoke(loading, message);
                        documentDownloader.download(file, "/BOLs/", fileName, "Downloading BOL");
                        return;
                    }
                    ((AnalyticsTracker) DelegatingHandler.getInstance().delegate).getShadow(null, "BOL Viewed");
                    DocumentDownloader.openFile(context, localUri);
                    return;
                }
                ((vX) filesHelper.callback).invoke("There is no such BOL generated for this order!");
                return;
            case 1:
                DriverListAdapter driverListAdapter = (DriverListAdapter) this.owner;
                DriverSelectListener driverSelectListener = driverListAdapter.clickListener;
                if (driverSelectListener != null) {
                    Order selectedOrder = driverListAdapter.selectedOrder;
                    boolean shouldShowNumber = driverListAdapter.shouldShowNumber;
                    User user = (User) this.argument;
                    // The last argument is true when no order is selected or the user has no phone
                    // number.
                    driverSelectListener.onDriverSelected(user, selectedOrder, shouldShowNumber, selectedOrder == null || user.getPhoneNumber() == null);
                    return;
                }
                return;
            case 2:
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                // The action event is posted before the popup is closed, so it is sent even when
                // no popup is showing.
                AppEventBus.instance.post(new OrderActionEvent((Order) itemListAdapter.denyIcon, ((ActionButton) this.argument).action));
                PopupHolder popupHolder = (PopupHolder) itemListAdapter.popupWindow;
                PopupWindow popupWindow = (PopupWindow) popupHolder.target;
                // Dismisses only a popup that exists and is showing; otherwise the click ends
                // after posting.
                if (popupWindow != null && popupWindow.isShowing()) {
                    ((PopupWindow) popupHolder.target).dismiss();
                    return;
                }
                return;
            case 3:
                // Branch 3: the owner is the Uri of the deleted document, and a null argument
                // makes the click do nothing.
                DelegatingHandler handler = (DelegatingHandler) this.argument;
                if (handler != null) {
                    ((PhotoGalleryFragment) handler.delegate).listener.onDocumentDeleted((Uri) this.owner);
                    return;
                }
                return;
            case 4:
                ThumbnailsCarouselAdapter thumbnailsCarouselAdapter = (ThumbnailsCarouselAdapter) this.owner;
                if (thumbnailsCarouselAdapter.host != null) {
                    int adapterPosition = ((androidx.recyclerview.widget.n) this.argument).getAdapterPosition();
                    // The carousel index is two less than the adapter position, so position 5
                    // selects page 3. The pager and recycler move to that index, while the
                    // adapter's selection keeps the raw position.
                    int position = adapterPosition - 2;
                    CarouselHolder carouselHolder = (CarouselHolder) thumbnailsCarouselAdapter.host.carousel;
                    carouselHolder.pager.setCurrentItem(position, false);
                    carouselHolder.recycler.scrollToPositionWithOffset(position, 0);
                    thumbnailsCarouselAdapter.setSelectedPosition(adapterPosition);
                    return;
                }
                return;
            case 5:
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper) this.owner;
                Window.Callback callback = toolbarWrapper.windowCallback;
                // Branch 5 forwards the item only when a window callback exists and the menu has
                // been prepared.
                if (callback == null || !toolbarWrapper.menuPrepared) {
                    return;
                }
                callback.onMenuItemSelected(0, (s3) this.argument);
                return;
            case 6:
                UsersListActivity usersListActivity = (UsersListActivity) this.argument;
                if (usersListActivity != null) {
                    Activity activity = (Activity) ((MvpView) usersListActivity.presenter.target);
                    Intent intent = new Intent(activity, UserDetailsActivity.class);
                    intent.putExtra("EXTRA_USER", (Parcelable) (User) this.owner);
                    // Request code 451 lets the result from UserDetailsActivity be matched when it
                    // comes back.
                    activity.startActivityForResult(intent, 451);
                    return;
                }
                return;
            default:
                try {
                    ((Context) this.argument).startActivity((Intent) this.owner);
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                return;
        }
    }
}
