/*
 * Handles Rx events for the orders dashboard on behalf of an OrdersPresenter, and eventType
 * chooses which branch of call reads each value. The branches react to a loaded user, a reload
 * request, an in-app notification, a per-order sync status, a failed import, an app version check,
 * stage-2 sync progress and an order action. They read and write presenter state such as
 * currentUser and the cached reason lists. They change the screen by casting presenter.view to
 * OrdersActivity or Activity. Several branches return early unless presenter.isActive() is true.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkManager;

import cars.ship.epod.mobile.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_data.model.LocationSharingState;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.json_requests.VersionCheckRequestBody;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadUserEvent;
import com.zaltatia.epod.module_data.model.rxevents.OrderActionEvent;
import com.zaltatia.epod.module_data.model.rxevents.Stage2SyncProgressEvent;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.WelcomeSetupInitialActivity;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import rx.functions.Action1;
import rx.Subscription;

/**
 * Each instance serves one event kind: eventType 0 to 6 picks a branch, and any other value is
 * handled as an order action event.
 */
public final class OrdersEventHandler implements Action1 {
    public final int eventType;
    public final OrdersPresenter presenter;

    public OrdersEventHandler(OrdersPresenter presenter, int eventType) {
        this.eventType = eventType;
        this.presenter = presenter;
    }

    /**
     * The value must match the type its branch casts to; a mismatch throws ClassCastException
     * before the branch does any work.
     */
    @Override
    public final void call(Object value) {
        OrdersPresenter presenter = this.presenter;
        switch (this.eventType) {
            case 0: {
                User user = (User) value;
                // An inactive presenter ignores the user; otherwise the user is stored so the
                // terms check below and other branches can read currentUser.
                if (!presenter.isActive()) {
                    return;
                }
                presenter.currentUser = user;
                // Here and below, presenter.view is cast straight to OrdersActivity, so the view
                // must be that activity.
                OrdersActivity activity = (OrdersActivity) (LoadableMarker) presenter.view;
                activity.getClass();
                LocationSharingState locationSharingState = user.getLocation_sharing_state();
                View card = activity.findViewById(R.id.location_sharing_card);
                // Any status except NOT_SHARING shows and styles the card; NOT_SHARING only hides
                // it.
                if (locationSharingState.getStatus() != LocationSharingStateStatus.NOT_SHARING) {
                    CommonExtensionsKt.showView(card);
                    ImageView logoView = (ImageView) card.findViewById(R.id.location_sharing_logo);
                    TextView titleView = (TextView) card.findViewById(R.id.location_sharing_title);
                    TextView subtitleView = (TextView) card.findViewById(R.id.location_sharing_subtitle);
                    View warningView = card.findViewById(R.id.location_sharing_warning);
                    View infoView = card.findViewById(R.id.location_sharing_info);
                    View arrowView = card.findViewById(R.id.location_sharing_arrow);
                    // Each case sets the icon and title and toggles the warning and subtitle; all
                    // three hide info and show the arrow. A status that matches no case keeps what
                    // the views showed before.
                    switch (locationSharingState.getStatus()) {
                        case IN_PROGRESS:
                            logoView.setImageResource(R.drawable.ic_single_order_sharing_in_progress);
                            titleView.setText("Location Sharing is in progress.");
                            // The subtitle reads "Started ", then the time passed from the start,
                            // then a period, and it is shown only in this case.
                            subtitleView.setText("Started " + locationSharingState.getTimePassedFromStart() + ".");
                            CommonExtensionsKt.hideView(warningView);
                            subtitleView.setVisibility(View.VISIBLE);
                            CommonExtensionsKt.hideView(infoView);
                            CommonExtensionsKt.showView(arrowView);
                            break;
                        case STOPPED:
                            logoView.setImageResource(R.drawable.ic_single_order_sharing_stopped);
                            titleView.setText("Location Sharing has been disabled.");
                            CommonExtensionsKt.showView(warningView);
                            CommonExtensionsKt.hideView(subtitleView);
                            CommonExtensionsKt.hideView(infoView);
                            CommonExtensionsKt.showView(arrowView);
                            break;
                        case OFF_DUTY:
                            logoView.setImageResource(R.drawable.ic_single_order_sharing_not_started);
                            titleView.setText("Off Duty - Location Sharing is suspended.");
                            CommonExtensionsKt.hideView(warningView);
                            CommonExtensionsKt.hideView(subtitleView);
                            CommonExtensionsKt.hideView(infoView);
                            CommonExtensionsKt.showView(arrowView);
                            break;
                    }
                    // A new listener bound to this user replaces the old one on each reload, so a
                    // click always acts on the latest user.
                    card.setOnClickListener(new ClickListener2App(7, activity, user));
                } else {
                    CommonExtensionsKt.hideView(card);
                }
                presenter.loadUserSettings(false);
                // For any status other than OFF_DUTY, resets the stored off-duty time to 0 and
                // cancels the unique work named LocationTrackerTurningOnWorker.
                if (user.getLocation_sharing_state().getStatus() != LocationSharingStateStatus.OFF_DUTY) {
                    Context context = (Context) presenter.view;
                    Intrinsics.checkNotNullParameter(context, "context");
                    AppProviders.provideLogger().prefs.edit().putLong("PREF_OFF_DUTY_TIME", 0L).apply();
                    WorkManager.getInstance(context).cancelUniqueWork("LocationTrackerTurningOnWorker");
                }
                presenter.localOrdersStore.getClass();
                File profileFile = SessionManager.getProfilePictureFile();
                // A missing remote picture gives a null URI rather than a call to parse null.
                Uri profilePictureUri = user.getProfilePicture() == null ? null : Uri.parse(user.getProfilePicture());
                File signatureFile = SessionManager.getSignatureFile();
                Uri signatureUri = user.getSignature() == null ? null : Uri.parse(user.getSignature());
                // Offline, a local file that exists wins over the remote URI; online, the remote
                // URI is always used. For example, offline with no signature file on disk, the
                // signature stays the parsed remote URI or null.
                Uri profileImageUri = !Logger3.isConnected() && profileFile.exists() ? Uri.fromFile(profileFile) : profilePictureUri;
                Uri signatureImageUri = !Logger3.isConnected() && signatureFile.exists() ? Uri.fromFile(signatureFile) : signatureUri;
                OrdersActivity ordersActivity = (OrdersActivity) (LoadableMarker) presenter.view;
                // The second argument is true unless the user is driver-only.
                ordersActivity.activityDelegate.updateMenuVisibility(user, !UserRoles.isDriverOnly(user));
                ordersActivity.activityDelegate.bindUserHeader(user);
                ordersActivity.activityDelegate.setAvatar(profileImageUri);
                ordersActivity.activityDelegate.setSignatureImage(signatureImageUri);
                Context prefsContext = (Context) presenter.view;
                boolean singleOwnerOperator = user.getCompany().isSingleOwnerOperator();
                // Mode 0 opens a private preferences file. apply() updates memory at once and
                // writes to disk in the background.
                SharedPreferences.Editor editor = prefsContext.getSharedPreferences("SingleOwnerPrefs", 0).edit();
                editor.putBoolean("PREF_KEY_IS_SINGLE_OWNER", singleOwnerOperator);
                editor.apply();
                ConfigHolder httpClient = ConfigHolder.instance;
                Context setupContext = (Context) presenter.view;
                // Welcome setup always starts when httpClient.setupInProgress is true. Otherwise it starts
                // only for a Driver who has neither a non-empty signature nor a stored signature
                // file.
                setupCheck: {
                    if (!httpClient.setupInProgress) {
                        SessionManager.getInstance().getClass();
                        File existingSignatureFile = SessionManager.getSignatureFile();
                        String signature = user.getSignature();
                        // A null or empty signature with no file on disk counts as missing; for
                        // example, signature "" with no file goes on to the Driver role check.
                        if (signature != null && signature.length() > 0 || existingSignatureFile.exists()) {
                            break setupCheck;
                        }
                        if (!UserRoles.hasRole(user, "Driver")) {
                            break setupCheck;
                        }
                    }
                    AppProviders.provideSessionStore();
                    // Setup is started on top of this screen without returning, so the terms check
                    // below still runs.
                    setupContext.startActivity(new Intent(setupContext, WelcomeSetupInitialActivity.class));
                }
                // Reads presenter.currentUser, which was set to this user above. The notice cannot
                // be cancelled, so back presses and outside touches leave it open.
                if (!presenter.currentUser.hasAcceptedTerms()) {
                    OrdersActivity termsActivity = (OrdersActivity) (MvpView) presenter.view;
                    DialogClickListener clickListener = new DialogClickListener(presenter, 6);
                    Dialog dialog = DialogFactory2.createNoticeDialog(termsActivity, "Terms & Conditions notice", "Northwind Freight has Terms and Conditions governing your use of Northwind Freight App. You may review the Terms & Conditions from your Profile Page. In order to proceed you must acknowledge and accept these changes. You may decline to accept these changes but you will not be able to access Northwind Freight App until the Terms and Conditions have been accepted.", "SEE DETAILS", clickListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                return;
            }
            case 1: {
                // Nothing in the event is read; any reload request only re-checks network
                // availability.
                NeedToReloadUserEvent event = (NeedToReloadUserEvent) value;
                presenter.checkNetworkAvailability();
                return;
            }
            case 2: {
                InAppNotification notification = (InAppNotification) value;
                presenter.getClass();
                // Notifications of type 2 are not shown here; every other type is shown over the
                // presenter's activity.
                if (notification.getType() != 2) {
                    Activity activity = (Activity) presenter.view;
                    InAppNotifications.showInAppNotification(activity, notification);
                    return;
                }
                return;
            }
            case 3: {
                SyncStatusUiEvent event = (SyncStatusUiEvent) value;
                presenter.getClass();
                Logger2.debug("OrdersPresenter", "onSyncStatusEvent: " + event);
                // A null event is only logged. A non-null one is cached under its order ID, then
                // the loaded and filtered order lists are re-marked for pending sync, with true
                // passed only for the loaded list.
                if (event != null) {
                    SyncStatusCache syncCache = SyncEvents.cache;
                    syncCache.entries.put(event.getOrderId(), event);
                    Logger2.debug("OrdersPresenter", "New syncStatusUiEvent: " + event + ", cached count " + syncCache.entries.size());
                    presenter.markOrdersNeedingSync(presenter.loadedOrders, true);
                    presenter.markOrdersNeedingSync(presenter.filteredOrders, false);
                    // The cache and marks are updated even without a view; only the UI calls below
                    // need one.
                    if (presenter.view != null) {
                        // ORDER_SYNCED shows a completion message only for a visible event,
                        // checking pickup first (true) and then delivery (false), so an event with
                        // both completed shows the pickup message. Any other status only calls
                        // logLoadsState.
                        if (event.getSyncStatus().equals("ORDER_SYNCED")) {
                            Logger2.debug("OrdersPresenter", "New syncStatusUiEvent: ORDER_SYNCED");
                            if (event.isPickupCompleted() && event.getVisible()) {
                                Logger2.debug("OrdersPresenter", "New syncStatusUiEvent: showOrderProcessCompleted(true)");
                                ((OrdersActivity) (LoadableMarker) presenter.view).showCompletionMessage(true);
                            } else if (event.isDeliveryCompleted() && event.getVisible()) {
                                Logger2.debug("OrdersPresenter", "New syncStatusUiEvent: showOrderProcessCompleted(false)");
                                ((OrdersActivity) (LoadableMarker) presenter.view).showCompletionMessage(false);
                            }
                        } else {
                            Logger2.debug("OrdersPresenter", "New syncStatusUiEvent: updateLoadsUi(true)");
                            ((OrdersActivity) (LoadableMarker) presenter.view).logLoadsState();
                        }
                    }
                    return;
                }
                return;
            }
            case 4: {
                // A failed import is ignored while the presenter is inactive; otherwise the
                // loading view is hidden before one of three outcomes.
                Throwable error = (Throwable) value;
                if (!presenter.isActive()) {
                    return;
                }
                ((OrdersActivity) (LoadableMarker) presenter.view).hideLoadingView();
                User user = presenter.currentUser;
                // A null current user counts as lacking create permission.
                boolean canCreate = user != null && UserRoles.canCreateOrder(user);
                // Without permission, the denial message is shown and the temporary PDF is
                // discarded. With permission but offline, only the PDF is discarded. With
                // permission and a connection, a retry dialog appears and the PDF is left in
                // place.
                if (!canCreate) {
                    Activity activity = (Activity) presenter.view;
                    String denial = activity.getString(R.string.denied_screen_permissions_message_OC);
                    presenter.provider.getClass();
                    DialogFactory2.showMessage(activity, denial);
                    // A SecurityException from delete is recorded to Crashlytics and not rethrown;
                    // finally clears the static reference whether or not the deletion succeeded.
                    try {
                        File tempFile = TempFileHolder.pdfFile;
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                    } catch (SecurityException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } finally {
                        TempFileHolder.pdfFile = null;
                    }
                } else if (!Logger3.isConnected()) {
                    try {
                        File tempFile = TempFileHolder.pdfFile;
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                    } catch (SecurityException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } finally {
                        TempFileHolder.pdfFile = null;
                    }
                } else {
                    OrdersActivity activity = (OrdersActivity) (LoadableMarker) presenter.view;
                    FancyDialogFragment dialog = DialogFactory.showResultDialog(activity.getSupportFragmentManager(), "Uh-oh...", "Your import was unsuccessful.", R.raw.lottie_error, "Close", "Try Again");
                    // The secondary, primary and cancel streams each get a RetryClickListener, and
                    // all three subscriptions join the activity's CompositeSubscription, which
                    // ties their lifetime to it.
                    Subscription secondary = dialog.secondaryClicks.subscribe(new RetryClickListener(activity, 0));
                    CompositeSubscription subscriptions = activity.subscriptions;
                    subscriptions.add(secondary);
                    subscriptions.add(dialog.primaryClicks.subscribe(new RetryClickListener(activity, 1)));
                    subscriptions.add(dialog.cancelSubject.subscribe(new RetryClickListener(activity, 2)));
                }
                return;
            }
            case 5: {
                User user = (User) value;
                presenter.getClass();
                // Asks the server whether this app version is the latest; the Boolean reply goes
                // to a callback that holds the presenter and this user.
                OrderFetchCallback callback = new OrderFetchCallback(presenter, user, 0);
                presenter.remoteDataSource.getClass();
                VersionCheckRequestBody body = VersionCheckRequestBody.Companion.create();
                Call<Boolean> latestAppVersion = OrderApi.apiService.isLatestAppVersion(body);
                OrderApi.executor.execute(latestAppVersion, callback, false);
                return;
            }
            case 6:
                OrdersPresenter.updateSyncBanner(presenter, (Stage2SyncProgressEvent)  value);
                return;
            default: {
                OrderActionEvent event = (OrderActionEvent) value;
                presenter.getClass();
                // Events without an order or an action type are dropped before the order is stored
                // anywhere.
                if (event == null || event.getOrder() == null || event.getOrderActionType() == null) {
                    return;
                }
                // The order goes into the shared holder before dispatch; the Accept and Revision
                // intents below carry no extras.
                ActiveOrderHolder2 holder = ActiveOrderHolder.OrderRepository;
                holder.setOrder(event.getOrder());
                String orderActionType = event.getOrderActionType();
                orderActionType.getClass();
                AppScreens screens = presenter.provider;
                OrderApi api = presenter.remoteDataSource;
                // Matching is by exact string, so an action type that differs in case or spacing
                // falls to default and does nothing.
                switch (orderActionType) {
                    case "Accept": {
                        Activity activity = (Activity) (MvpView) presenter.view;
                        screens.getClass();
                        Intent intent = new Intent(activity, AcceptOrderActivity.class);
                        // Request code 42 tags the result that the accept screen returns to this
                        // activity.
                        activity.startActivityForResult(intent, 42);
                        return;
                    }
                    case "Assign":
                        // Assign and Re-Assign both load drivers for the order and differ only in
                        // the boolean, false here and true for Re-Assign.
                        presenter.loadDrivers(event.getOrder(), false);
                        return;
                    case "Cancel": {
                        Order order = event.getOrder();
                        ArrayList cancelReasons = presenter.cancelReasons;
                        // Cached cancel reasons are shown at once. A null or empty list shows a
                        // loading view while the presenter is active, then fetches the reasons and
                        // hands the order to the callback.
                        if (cancelReasons != null && !cancelReasons.isEmpty()) {
                            presenter.showCancelReasons(order);
                            return;
                        }
                        if (presenter.isActive()) {
                            OrdersActivity activity = (OrdersActivity) (LoadableMarker) presenter.view;
                            activity.showLoading();
                        }
                        OrderActionCallback cancelCallback = new OrderActionCallback(presenter, order, 0);
                        api.getClass();
                        OrderApi.loadCancelReasons(cancelCallback);
                        return;
                    }
                    case "Decline": {
                        Order order = event.getOrder();
                        ArrayList declineReasons = presenter.declineReasons;
                        // Same flow as Cancel, using the decline reason list and loader.
                        if (declineReasons != null && !declineReasons.isEmpty()) {
                            presenter.showDeclineReasons(order);
                            return;
                        }
                        if (presenter.isActive()) {
                            OrdersActivity activity = (OrdersActivity) (LoadableMarker) presenter.view;
                            activity.showLoading();
                        }
                        OrderActionCallback declineCallback = new OrderActionCallback(presenter, order, 1);
                        api.getClass();
                        OrderApi.loadDeclineReasons(declineCallback);
                        return;
                    }
                    case "Mark as paid":
                    case "Verify payment": {
                        LoadableMarker activity = (LoadableMarker) (MvpView) presenter.view;
                        Order order = event.getOrder();
                        OrdersActivity ordersActivity = (OrdersActivity) activity;
                        ordersActivity.getClass();
                        // Both payment actions share one dialog. The order is stored in the holder
                        // again just before the dialog is shown under the tag aF0.
                        OrderActionDialog orderActionDialog = new OrderActionDialog();
                        holder.setOrder(order);
                        orderActionDialog.listener = new ClickListener(15, ordersActivity, orderActionDialog);
                        orderActionDialog.show(ordersActivity.getSupportFragmentManager(), "aF0");
                        return;
                    }
                    case "Re-Assign":
                        presenter.loadDrivers(event.getOrder(), true);
                        return;
                    case "Revision details": {
                        Activity activity = (Activity) (MvpView) presenter.view;
                        screens.getClass();
                        int noIndex = RevisionActivity.NO_INDEX;
                        Intent intent = new Intent(activity, RevisionActivity.class);
                        intent.addFlags(0);
                        // Request code 52 tags the result the revision screen returns.
                        activity.startActivityForResult(intent, 52);
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
