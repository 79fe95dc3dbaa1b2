/*
 * Turns the outcome of an API call into screen, cache and analytics updates, with one class
 * serving many call sites: callbackId picks a branch in onError and in onSuccess, and each branch
 * casts target and payload to the types that id was built with, so a mismatched pairing fails with
 * ClassCastException. Branches that touch a screen go through a presenter and mostly act only
 * while its view is attached or non-null. Many success branches set LoadboardFlags.refreshNeeded,
 * and several read or write shared singletons such as ActiveOrderHolder, SessionManager and
 * UsersCache. An id with no case of its own in a switch falls to that switch's default branch,
 * which treats target as a Kotlin Function1.
 */
package unnamed;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.work.NetworkType;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Address;
import com.zaltatia.epod.module_data.model.BaseVehicleSpecification;
import com.zaltatia.epod.module_data.model.LocationSharingState;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOOrder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraPresenter;
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsPresenter;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.platfom_services.location.tracker.offduty.LocationTrackerTurningOnWorker;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptySet;

public final class ApiResultHandler implements ApiCallback {
   // Selects which of the callback bodies below runs.
   public final int callbackId;
   /**
    * Its type depends on callbackId: a User for ids 0 and 4, a String for 1, 13, 14 and the
    * default user-cache key, an OrderUpdateEvent for 2, a List of orders for 5, a presenter for 6
    * to 9, a SwitchedFunction for 10 and a DispatchHolderApp for 12.
    */
   public final Object payload;
   /**
    * Also typed by callbackId: mostly the presenter or holder to update, but a Date for id 6, the
    * user-entered vehicle specification for 7, a Function0 for 8 and a Function1 for the default
    * branch.
    */
   public final Object target;

   /**
    * Stores the three values as given; nothing is checked until a callback runs and casts them.
    */
   public ApiResultHandler(int callbackId, Object target, Object payload) {
      this.callbackId = callbackId;
      this.payload = payload;
      this.target = target;
   }

   private final void ignoreError(ApiException error) {}

   @Override
   public final void onError(ApiException error) {
      switch(this.callbackId) {
      case 0:
         AcceptOrderPresenter.showErrorMessage((AcceptOrderPresenter)this.target, error.getMessage());
         break;
      case 1: {
         AcceptOrderPresenter presenter = (AcceptOrderPresenter)this.target;
         // The active request is cleared before the message is shown, so the presenter no longer
         // holds the call that just failed.
         presenter.setActiveRequest(null);
         AcceptOrderPresenter.showErrorMessage(presenter, error.getMessage());
         break;
      }
      case 2: {
         // A message containing "not found" in any letter case, such as "Order Not Found", sets
         // the flag; the message must be non-null or this throws NullPointerException.
         boolean notFound = error.getMessage().toLowerCase().contains("not found");
         ActiveOrderHolder2 holder = (ActiveOrderHolder2)this.target;
         // No new order exists on failure, so the holder's current order is passed back with the
         // original event.
         holder.notifyOrderUpdate((Order)holder.order, (OrderUpdateEvent)this.payload, notFound);
         break;
      }
      // Errors for id 3 are dropped.
      case 3:
         break;
      case 4: {
         BasePresenter presenter = (EditUserDetailsPresenter)this.target;
         if (presenter.isViewAttached()) {
            ((EditUserDetailsActivity)presenter.view).hideLoading();
            EditUserDetailsView view = (EditUserDetailsView)presenter.view;
            String message = error.getMessage();
            ((EditUserDetailsActivity)view).showError(message);
         }
         break;
      }
      case 5:
         // A failed location-state fetch still delivers the order list from payload, just without
         // sharing states merged in as the success branch does.
         OrderFetchState.deliverOrders((OrderFetchState)this.target, (List)this.payload);
         break;
      case 6: {
         // Here the presenter comes from payload, and the view is null-checked again before each
         // of the three steps: hide loading, redraw the header from the session user and active
         // order, then toast the error.
         BasePresenter presenter = (LocationSharingHistoryPresenter)this.payload;
         ExtendedCallback historyView = (ExtendedCallback)presenter.view;
         if (historyView != null) {
            ((LocationSharingHistoryActivity)historyView).hideLoading();
         }
         historyView = (ExtendedCallback)presenter.view;
         if (historyView != null) {
            User user = SessionManager.getUser();
            Order order = (Order)ActiveOrderHolder.INSTANCE.order;
            ((LocationSharingHistoryActivity)historyView).bindHeader(order, user);
         }
         historyView = (ExtendedCallback)presenter.view;
         if (historyView != null) {
            String message = error.getMessage();
            Toast.makeText((LocationSharingHistoryActivity)historyView, message, Toast.LENGTH_LONG).show();
         }
         break;
      }
      case 7: {
         NewOrderAddVehiclePresenter presenter = (NewOrderAddVehiclePresenter)this.payload;
         NewOrderAddVehicleView vehicleView = presenter.view;
         if (vehicleView != null) {
            ((NewOrderAddVehicleActivity)vehicleView).getLoadingView().hide();
         }

         // Only in edit mode does a failed decode get tracked, clear make, year, model and colour
         // of the current vehicle, reset it to operable, and redraw the form from those cleared
         // values.
         if (presenter.isEditMode()) {
            AppServiceHub.getInstance().trackVinDecode(false, false);
            NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
               NOVehicle vehicle = order.getCurrentVehicle();
               if (vehicle != null) {
                  vehicle.setMake(null);
                  vehicle.setYear(null);
                  vehicle.setModel(null);
                  vehicle.setOperable(true);
                  vehicle.setColor(null);
               }
            }

            NewOrderAddVehicleView currentView = presenter.view;
            if (currentView != null) {
               ((NewOrderAddVehicleActivity)currentView).populateFields();
            }
         }
         break;
      }
      case 8: {
         BasePresenter presenter = (NewOrderAddVehiclePresenter)this.payload;
         NewOrderAddVehicleView vehicleView = (NewOrderAddVehicleView)presenter.view;
         if (vehicleView != null) {
            ((NewOrderAddVehicleActivity)vehicleView).getLoadingView().hide();
         }

         vehicleView = (NewOrderAddVehicleView)presenter.view;
         if (vehicleView != null) {
            String message = error.getMessage();
            CommonExtensionsKt.showToastMessage((NewOrderAddVehicleActivity)vehicleView, message, 1);
         }
         break;
      }
      case 9: {
         BasePresenter presenter = (NewOrderPaymentPresenter)this.payload;
         if (presenter.isViewAttached()) {
            ((NewOrderPaymentInfoActivity)presenter.view).hideLoadingAndValidate();
            PaymentInfoView paymentView = (PaymentInfoView)presenter.view;
            String message = error.getMessage();
            NewOrderPaymentInfoActivity activity = (NewOrderPaymentInfoActivity)paymentView;
            CommonExtensionsKt.showToastMessage(activity, message, 0);
         }
         break;
      }
      case 10: {
         BasePresenter presenter = (NewOrderPaymentPresenter)this.target;
         if (presenter.isViewAttached()) {
            ((NewOrderPaymentInfoActivity)presenter.view).hideLoadingAndValidate();
            NewOrderPaymentInfoActivity activity = (NewOrderPaymentInfoActivity)presenter.view;
            // This id shows a fixed text rather than the error's own message.
            CommonExtensionsKt.showToastMessage(activity, "Error connecting to server.", 0);
         }
         break;
      }
      case 12:
         ((ManualUpdateCallback)this.target).onError(error);
         break;
      case 13: {
         BasePresenter presenter = (OrdersPresenter)this.target;
         if (presenter.isViewAttached()) {
            ((OrdersActivity)(LoadableMarker)presenter.view).handleNetworkError("There was a problem with the request. Please try again!");
         }
         break;
      }
      case 14: {
         RevisionPresenter presenter = (RevisionPresenter)this.target;
         presenter.setActiveRequest(null);
         // As for id 1, the active request is cleared first and the message is then handed to the
         // presenter's result handling.
         RevisionPresenter.handleUpdateResult(presenter, error.getMessage());
         break;
      }
      default:
         ((kotlin.jvm.functions.Function1)this.target).invoke(null);
      }

   }

   /**
    * Mirrors onError: the same callbackId selects the branch, and target and payload must carry
    * the same types as there.
    */
   @Override
   public final void onSuccess(Object result) {
      switch(this.callbackId) {
      case 0: {
         AppServiceHub hub = AppServiceHub.getInstance();
         Analytics.getInstance().tracker.trackMap("Order Accept", DelegatingHandler.mergeMaps(hub.getOrderProperties()));
         LoadboardFlags.refreshNeeded = true;
         User user = (User)this.payload;
         AcceptOrderPresenter presenter = (AcceptOrderPresenter)this.target;
         // Finishing is deferred when no User was passed, the current user is driver-only and the
         // company lets drivers accept: a DispatchRunnable with id 0 runs 4000 ms later through a
         // new Handler, which needs a Looper on the calling thread; otherwise an attached activity
         // is finished with RESULT_OK.
         if (user == null && UserRoles.isDriverOnly(presenter.currentUser) && presenter.currentUser.getCompany().isDrivers_enabled_accept()) {
            (new Handler()).postDelayed(new DispatchRunnable(this, 0), 4000L);
         } else if (presenter.isViewAttached()) {
            ((AcceptOrderActivity)presenter.view).hideLoading();
            Activity activity = (AcceptOrderActivity)presenter.view;
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
         }
         break;
      }
      case 1: {
         BasePresenter presenter = (AcceptOrderPresenter)this.target;
         if (presenter.isViewAttached()) {
            ((AcceptOrderActivity)presenter.view).hideLoading();
            Activity activity = (AcceptOrderActivity)presenter.view;
            // The result is cancelled, even on success.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
         }

         // Tracking and the refresh flag run whether or not the view is still attached.
         AppServiceHub.getInstance().trackOrderDeclined((String)this.payload);
         LoadboardFlags.refreshNeeded = true;
         break;
      }
      case 2: {
         Order order = (Order)result;
         ActiveOrderHolder2 holder = (ActiveOrderHolder2)this.target;
         // Attachments are summed over all vehicles of the old and new order; for example old
         // 2+1=3 against new 2+2=4 differ, so the reload task is posted.
         int previousCount = 0;
         for (Vehicle vehicle : ((Order)holder.order).getVehicles()) {
            previousCount += vehicle.getAttachments().size();
         }

         int newCount = 0;
         for (Vehicle vehicle : order.getVehicles()) {
            newCount += vehicle.getAttachments().size();
         }

         if (previousCount != newCount) {
            Handler handler = (Handler)holder.handler;
            ReloadOrdersTask task = (ReloadOrdersTask)holder.sampler;
            // Removing the pending task first means several changed updates within 250 ms collapse
            // into one reload.
            handler.removeCallbacks(task);
            handler.postDelayed(task, 250L);
         }

         // The holder's state is replaced before vehicle statuses are synced and listeners are
         // told of the new order.
         holder.updateState(order);
         VehicleChooserPresenter.syncVehicleStatuses(order);
         holder.notifyOrderUpdate(order, (OrderUpdateEvent)this.payload, false);
         break;
      }
      case 4: {
         User user = (User)this.payload;
         String fullName = user.getFullName();
         Object primaryRole = user.getPrimary_role();
         List roles = user.getRoles();
         String email = user.getEmail();
         String phoneNumber = user.getPhoneNumber();
         HashMap properties = Strings.hashMapOf("New User Name", fullName);
         // With no primary role the first listed role is used, so roles must then be non-empty or
         // get(0) throws IndexOutOfBoundsException.
         properties.put("New User Primary Role", primaryRole == null ? roles.get(0) : primaryRole);
         properties.put("New User Roles", roles);
         properties.put("New User Email", email);
         properties.put("New User Phone", phoneNumber);
         Analytics.getInstance().tracker.trackMap("New User Created in Company", DelegatingHandler.mergeMaps(properties));
         BasePresenter presenter = (EditUserDetailsPresenter)this.target;
         if (presenter.isViewAttached()) {
            ((EditUserDetailsActivity)presenter.view).hideLoading();
            ((EditUserDetailsActivity)presenter.view).onUserCreated();
         }
         break;
      }
      case 5: {
         // Every state is compared with every order; an order whose id equals a state's load_id
         // gets that state, for example load_id "A" goes to order "A". Null ids on either side
         // never match, and a later state with the same load_id overwrites an earlier one.
         Iterator states = ((List)result).iterator();

         while(states.hasNext()) {
            LocationSharingState state = (LocationSharingState)states.next();
            Iterator orders = ((List)this.payload).iterator();

            while(orders.hasNext()) {
               Order order = (Order)orders.next();
               if (state.getLoad_id() != null && order.getId() != null && state.getLoad_id().equals(order.getId())) {
                  order.setLocation_sharing_state(state);
               }
            }
         }

         // The payload list was changed in place above, so the same list now carries the merged
         // states.
         OrderFetchState.deliverOrders((OrderFetchState)this.target, (List)this.payload);
         break;
      }
      case 6: {
         LoadboardFlags.refreshNeeded = true;
         LocationSharingHistoryPresenter presenter = (LocationSharingHistoryPresenter)this.payload;
         presenter.getClass();
         boolean enabled = ePodApplication.enabled;
         Context context = ContextHolder.getAppContext();
         Date untilDate = (Date)this.target;
         // The stored off-duty time is reset and any earlier worker with this tag is cancelled
         // before the new end time is stored, so only one turning-on worker stays queued.
         AppProviders.provideLogger().preferences.edit().putLong("PREF_OFF_DUTY_TIME", 0L).apply();
         WorkManager.getInstance(context).cancelAllWorkByTag("LocationTrackerTurningOnWorker");
         long untilTime = untilDate.getTime();
         AppProviders.provideLogger().preferences.edit().putLong("PREF_OFF_DUTY_TIME", untilTime).apply();
         // Delay is the time left until the target date; a date two hours ahead gives 7,200,000
         // ms.
         long delay = untilDate.getTime() - (new Date()).getTime();
         OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(LocationTrackerTurningOnWorker.class);
         TimeUnit unit = TimeUnit.MILLISECONDS;
         builder.setInitialDelay(delay, unit);
         // Throws IllegalArgumentException when the current time plus the delay would pass
         // Long.MAX_VALUE.
         if (Long.MAX_VALUE - System.currentTimeMillis() <= unit.toMillis(delay)) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
         }
         LinkedHashSet contentTriggers = new LinkedHashSet<>();
         NetworkType networkType = NetworkType.CONNECTED;
         Set triggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new LinkedHashSet<>(contentTriggers) : EmptySet.INSTANCE;
         Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
         builder.setConstraints(constraints);
         // The tag is what the cancel call above matches when this branch runs again.
         builder.addTag("LocationTrackerTurningOnWorker");
         OneTimeWorkRequest request = builder.build();
         WorkManager.getInstance(context).enqueue(request);
         presenter.execute(new LocationSharingAction(presenter, 0));
         break;
      }
      case 7: {
         BaseVehicleSpecification specification = (BaseVehicleSpecification)result;
         NewOrderAddVehiclePresenter presenter = (NewOrderAddVehiclePresenter)this.payload;
         NewOrderAddVehicleView vehicleView = presenter.view;
         if (vehicleView != null) {
            ((NewOrderAddVehicleActivity)vehicleView).getLoadingView().hide();
         }

         boolean editMode = presenter.isEditMode();
         BaseVehicleSpecification entered = (BaseVehicleSpecification)this.target;
         // The mismatch dialog appears only when the entered specification is non-null, non-empty,
         // inconsistent with the decoded one, and the screen is not in edit mode; otherwise the
         // decoded specification is applied directly.
         if (entered != null && !entered.isConsistentWith(specification) && !entered.isEmpty() && !editMode) {
            vehicleView = presenter.view;
            if (vehicleView != null) {
               NewOrderAddVehicleActivity activity = (NewOrderAddVehicleActivity)vehicleView;
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               FancyDialogFragment dialog = DialogFactory.showResultDialog(fragmentManager,
               "Uh-oh...",
               "Information entered doesn't match our VIN database.",
               R.raw.lottie_error,
               "Use VIN Info",
               "Use My Info");
               DialogCloseListener closeListener = new DialogCloseListener(dialog, 3);
               CallbackDispatcher2 dispatcher = new CallbackDispatcher2(closeListener, 24);
               Subscription disposable = dialog.secondaryClicks.subscribe(dispatcher);
               CompositeSubscription subscriptions = activity.subscriptions;
               // Both click subscriptions go into the activity's CompositeSubscription, so they
               // are owned and released with the activity.
               subscriptions.add(disposable);
               DispatchFunction dispatch = new DispatchFunction(29, activity, specification);
               CallbackDispatcher2 primaryDispatcher = new CallbackDispatcher2(dispatch, 25);
               subscriptions.add(dialog.primaryClicks.subscribe(primaryDispatcher));
            }
         } else {
            presenter.applySpecification(specification);
         }

         if (editMode) {
            // Edit mode records a successful decode and whether the decoded type differs from the
            // entered one, which counts as differing when nothing was entered.
            AppServiceHub.getInstance().trackVinDecode(true,
                    specification.getType() != (entered != null ? entered.getType() : null));
         }
         break;
      }
      case 8: {
         Order order = (Order)result;
         // The returned order becomes the active order before the continuation in target runs, so
         // it sees the updated order.
         ActiveOrderHolder.INSTANCE.setOrder(order);
         NewOrderAddVehicleView vehicleView = ((NewOrderAddVehiclePresenter)this.payload).view;
         if (vehicleView != null) {
            ((NewOrderAddVehicleActivity)vehicleView).getLoadingView().hide();
         }

         ((kotlin.jvm.functions.Function0)this.target).invoke();
         break;
      }
      case 10: {
         Order order = (Order)result;
         LoadboardFlags.refreshNeeded = true;
         ((SwitchedFunction)this.payload).invoke(order);
         break;
      }
      case 12: {
         Object response = result;
         ((ActiveOrderHolder2)((DispatchHolderApp)this.payload).target).dirty = true;
         ((ManualUpdateCallback)this.target).onSuccess(response);
         break;
      }
      case 13: {
         OrdersPresenter presenter = (OrdersPresenter)this.target;
         if (presenter.isViewAttached()) {
            ((OrdersActivity)(LoadableMarker)presenter.view).hideLoading();
         }

         // The selected order is looked up in the local store; only when found is it saved,
         // tracked as declined and the analytics queue flushed.
         Order order = OrderUtils.findOrderById(presenter.selectedOrderId, presenter.localOrdersStore.getOrders());
         if (order != null) {
            AppServiceHub.getInstance().saveOrder(order);
            AppServiceHub.getInstance().trackOrderDeclined((String)this.payload);
            Analytics.getInstance().tracker.flush();
         }

         LoadboardFlags.refreshNeeded = true;
         // The list is refetched whether or not the order was found.
         presenter.fetchOrders(false);
         break;
      }
      case 14: {
         RevisionPresenter presenter = (RevisionPresenter)this.target;
         if (presenter.isViewAttached()) {
            ((RevisionActivity)presenter.view).enableActions();
            SessionManager.getInstance().getClass();
            // Driver-only users leave the revision screen; other roles stay and reload the order.
            if (UserRoles.isDriverOnly(SessionManager.getUser())) {
               presenter.finishRevision();
            } else {
               RevisionPresenter.refreshOrder(presenter);
            }

            AppServiceHub.getInstance().trackOrderDeclined((String)this.payload);
         }

         LoadboardFlags.refreshNeeded = true;
         break;
      }
      default: {
         User user = (User)result;
         // The user is cached under the payload key before being handed to the continuation.
         UsersCache.shared.put((String)this.payload, user);
         ((kotlin.jvm.functions.Function1)this.target).invoke(user);
      }
      }

   }

   // Same as the three-argument constructor, but takes the payload before the target.
   public ApiResultHandler(int callbackId, Object payload, Object target, boolean payloadFirst) {
      this.callbackId = callbackId;
      this.payload = payload;
      this.target = target;
   }
}
