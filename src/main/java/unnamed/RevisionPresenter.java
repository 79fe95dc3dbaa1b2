/*
 * Presenter for the order revision screen. After each order update it loads the reasons the user
 * can pick: decline reasons for a new order, cancel reasons otherwise. It refreshes the order once
 * the revision is answered. Network calls go through OrderApi with RevisionRequestCallback objects
 * that carry this presenter and a mode number. Each method here touches the view only after
 * checking isViewAttached, so with no view attached it changes no UI.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import java.util.ArrayList;

import android.app.Activity;

import com.zaltatia.epod.module_presentation.core.BaseActivity;

public final class RevisionPresenter extends PendingBasePresenter {
   public final OrderApi revisionRepository;
   public final ArrayList pendingUpdates;

   /** The update request in flight (decline, cancel or accept of the revision), null when none. */
   public Object activeRequest;

   public final void setActiveRequest(Object request) {
      this.activeRequest = request;
   }

   public final void setPendingRequest(Object request) {
      setActiveRequest(request);
   }

   /** Reloads the order after the revision was answered. */
   public final void refresh() {
      refreshOrder(this);
   }

   /** Ends the loading state of a screen that made no request. */
   public final void completeLoading() {
      if (isViewAttached()) {
         ((RevisionActivity)this.view).enableActions();
      }
   }

   /** The revision is done with: the screen closes with RESULT_OK. */
   public final void finishRevision() {
      if (isViewAttached()) {
         ((Activity)this.view).setResult(Activity.RESULT_OK);
         ((Activity)this.view).finish();
      }
   }

   public RevisionPresenter(final AppScreens appScreens, final Bundle bundle) {
      super(appScreens, bundle);
      this.pendingUpdates = new ArrayList();
      this.revisionRepository = OrderApi.INSTANCE;
      // The current order is handed to the shared service hub as soon as the presenter is built.
      AppServiceHub.getInstance().saveOrder((Order)this.orderHolder.order);
   }

   @Override
   public final void onOrderUpdated(final Order order, final OrderUpdateEvent orderUpdateEvent, final boolean b) {
      // The base presenter handles the update first; the reason list is then reloaded to match the
      // new order state.
      super.onOrderUpdated(order, orderUpdateEvent, b);
      this.loadRevisionInfo();
   }

   public final void loadRevisionInfo() {
      if (this.isViewAttached()) {
         final Order order = (Order)this.orderHolder.order;
         // Reasons are fetched only for an order that is not archived and is in an active
         // revision.
         if (!OrderUtils.isArchived(order) && order.isInActiveRevision()) {
            ((RevisionActivity)this.view).showLoading(((Context)this.view).getString(R.string.loader_message_loading_revision_info));
            boolean b = OrderUtils.isNewOrder(order);
            // One mode 2 callback serves both reason requests, while refreshOrder uses mode 1.
            final RevisionRequestCallback revisionCallback = new RevisionRequestCallback(this, 2);
            if (b) {
               this.revisionRepository.loadDeclineReasons(revisionCallback);
            }
            else {
               this.revisionRepository.loadCancelReasons(revisionCallback);
            }
         }
         else {
            // Nothing under revision: show an empty list
            final RevisionActivity revisionActivity = (RevisionActivity)this.view;
            final ArrayList<Object> list = new ArrayList<Object>();
            revisionActivity.showReasons(list);
            this.completeLoading();
         }
      }
   }

   /**
    * The order is fetched by id whether or not a view is attached. Only the loading message needs
    * the view.
    */
   public static void refreshOrder(final RevisionPresenter revisionPresenter) {
      if (revisionPresenter.isViewAttached()) {
         ((RevisionActivity)revisionPresenter.view).showLoading(((Context)revisionPresenter.view).getString(R.string.loader_message_updating_order));
      }
      revisionPresenter.revisionRepository.fetchLoadItem(((Order)revisionPresenter.orderHolder.order).getId(), new RevisionRequestCallback(revisionPresenter, 1));
   }

   /**
    * A message judged a network error opens the no-network dialog. Any other non-null message
    * becomes an in-app notification built with the constant 4. In every case with a view attached,
    * the screen's actions are enabled again afterwards.
    */
   public static void handleUpdateResult(final RevisionPresenter revisionPresenter, final String s) {
      if (revisionPresenter.isViewAttached()) {
         final BaseActivity activity = (BaseActivity)revisionPresenter.view;
         if (Logger3.isNetworkError(s)) {
            DialogFactory2.showNoNetwork(activity);
         }
         else if (s != null) {
            final RevisionActivity revisionActivity = (RevisionActivity)revisionPresenter.view;
            final InAppNotificationBuilder message = new InAppNotificationBuilder(s, 4);
            InAppNotifier.show(revisionActivity, new InAppNotification(message));
         }
         ((RevisionActivity)revisionPresenter.view).enableActions();
      }
   }

   /**
    * Upper-cases only the first character, using the default locale, and leaves the rest
    * unchanged. For example, "pending" becomes "Pending". Null or empty input returns an empty
    * string.
    */
   public static String capitalizeFirst(final String s) {
      String upperCase;
      if (s != null && !s.isEmpty()) {
         upperCase = s.substring(0, 1).toUpperCase() + s.substring(1);
      }
      else {
         upperCase = "";
      }
      return upperCase;
   }
}
