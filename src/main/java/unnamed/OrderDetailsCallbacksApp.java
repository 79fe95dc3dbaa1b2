package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfilePresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's roles of OrderDetailsCallbacks (which stays left out with the library roles the shrinker
 * merged into it: subtitle decoding, fling physics, digests, pointer-input nodes), chosen by type as
 * there: 3 the shared holder of the orders list's open actions popup (target), 4 the edit-order-config
 * coach mark's shown counter, 5 the order screen's contact actions, 6 the order status notices of the
 * order screen's presenter, 11 and 18 the sync-started loaders of the profile and the signature
 * screens.
 */
public class OrderDetailsCallbacksApp implements ContactActionListener, rx.functions.Action1, OrderStatusListener, ShowListener {
   public static OrderDetailsCallbacksApp instance;
   public final int type;
   public Object target;

   public OrderDetailsCallbacksApp(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Type 3: the target (the open popup) is set later by its user.
    */
   public OrderDetailsCallbacksApp(int type) {
      this.type = type;
   }

   @Override
   public void onShown() {
      this.target.getClass();
      // The getClass call throws if target is null, so the counter is not incremented then.
      PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_edit_order_config");
   }

   @Override
   public void callPhone(String contactPhone) {
      Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
      ((OrderDetailsActivity)this.target).dialNumber(contactPhone);
   }

   @Override
   public void sendEmail(String email) {
      Intrinsics.checkNotNullParameter(email, "email");
      AppUtils2.sendEmail((Context)((OrderDetailsActivity)this.target).presenter.view, email);
   }

   @Override
   public void openMap(String contactAddress) {
      Intrinsics.checkNotNullParameter(contactAddress, "contactAddress");
      Context context = (Context)((OrderDetailsActivity)this.target).presenter.view;
      Uri uri = Uri.parse("http://maps.google.com/maps?q=" + Uri.encode(contactAddress));
      context.startActivity(new Intent("android.intent.action.VIEW", uri));
   }

   @Override
   public void showOrderSuspendedUnassigned() {
      OrderDetailsPresenter detailsPresenter = (OrderDetailsPresenter)this.target;
      Object view = detailsPresenter.view;
      String title = ((Activity)view).getString(R.string.order_suspended);
      String message = ((Activity)detailsPresenter.view).getString(R.string.alert_text_order_unassigned);
      ((OrderDetailsActivity)view).showFreezeDialog(title, message);
      (new Handler()).postDelayed(new SideSheetSettleRunnable(this, 0), 5000L);
   }

   @Override
   public void refreshOrder() {
      ((OrderDetailsPresenter)this.target).showOrderInRevisionDialog();
   }

   @Override
   public void showOrderDeclined() {
      OrderDetailsPresenter detailsPresenter = (OrderDetailsPresenter)this.target;
      Object view = detailsPresenter.view;
      String title = ((Activity)view).getString(R.string.order_suspended);
      String message = ((Activity)view).getString(R.string.alert_text_order_declined);
      ((OrderDetailsActivity)view).showFreezeDialog(title, message);
   }

   @Override
   public void showOrderCanceled() {
      OrderDetailsPresenter detailsPresenter = (OrderDetailsPresenter)this.target;
      Object view = detailsPresenter.view;
      String title = ((Activity)view).getString(R.string.order_suspended);
      String message = ((Activity)view).getString(R.string.alert_text_order_canceled);
      ((OrderDetailsActivity)view).showFreezeDialog(title, message);
   }

   @Override
   public void call(Object event) {
      // The type picks both the expected event class and the target class; a mismatch throws
      // ClassCastException.
      switch (this.type) {
         case 11:
            ProfileSyncStartedEvent profileSyncEvent = (ProfileSyncStartedEvent)event;
            ProfilePresenter profilePresenter = (ProfilePresenter)this.target;
            if (profilePresenter.isViewAttached()) {
               ((ProfileActivity)profilePresenter.view).showLoading("Uploading photo");
            }
            break;
         default:
            ProfileSyncStartedEvent syncEvent = (ProfileSyncStartedEvent)event;
            RequiredDataHolder signaturePresenter = (RequiredDataHolder)this.target;
            if (signaturePresenter.isViewAttached()) {
               Object screen = signaturePresenter.view;
               String message = ((Context)signaturePresenter.view).getString(R.string.loader_message_sending);
               ((TakeSignatureActivity)screen).showLoading(message);
            }
      }
   }
}
