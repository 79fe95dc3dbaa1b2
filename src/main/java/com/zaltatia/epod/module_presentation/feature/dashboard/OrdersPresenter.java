/*
 * Presenter behind the orders dashboard, driving an OrdersActivity that it reaches by casting its
 * view. onViewStarted reloads the user and starts an order fetch on a new HandlerThread.
 * Not-synced pickup and delivery statuses are loaded beside that fetch, and markOrdersNeedingSync
 * reads them to flag orders and vehicles. handleOrdersLoaded consumes a pending notification or
 * deep-link path and opens the matching order, or shows the order-created dialog. onViewResumed
 * also imports a shared PDF, and other methods show cancel and decline reason dialogs, load
 * drivers and settings, and prompt drivers about location sharing.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.content.Context;
import android.net.Uri;
import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.FragmentManager;

import cars.ship.epod.mobile.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.ChatDiscussion;
import com.zaltatia.epod.module_data.model.DeclineReason;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.NotSyncedVehicleStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.OrdersListModel;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.Stage2SyncProgressEvent;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;
import com.zaltatia.epod.module_domain.auth_manager.ResetSyncAttemptsCounterUseCase;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import retrofit2.Call;

import rx.schedulers.Schedulers;

import unnamed.OrderApi;
import unnamed.SessionManager;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LoadboardFlags;
import unnamed.MvpView;
import unnamed.LoadableMarker;
import unnamed.OrdersEventHandler;
import unnamed.TabConfigurator;
import androidx.core.os.BundleKt;
import rx.functions.Func2;
import unnamed.ProxyRetentionCallback;
import unnamed.AppServiceHub;
import unnamed.ActiveOrderHolder;
import unnamed.DialogDismissListener;
import unnamed.OrdersFetchCallback;
import unnamed.OrderFetchTask;
import unnamed.SyncEvents;
import kotlin.collections.CollectionsKt;
import unnamed.AuthManager;
import unnamed.Tracker;
import unnamed.SyncStatusCache;
import unnamed.OrderCreatedDialog;
import unnamed.UserActionListener;
import unnamed.DriversState;
import unnamed.DeclineReasonDialog;
import unnamed.Logger2;
import rx.functions.Functions;
import unnamed.ClickListener;
import com.zaltatia.epod.module_presentation.feature.dashboard.NotSyncedStatuses;
import unnamed.BasePresenter;
import unnamed.UserRoles;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ImageUtils;
import unnamed.TempFileHolder;
import unnamed.UsersCache;
import unnamed.AppUtils2;
import unnamed.NetworkUtils;
import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.OrderUtils;
import unnamed.SwitchedFunction;
import unnamed.DialogFactory2;
import unnamed.PermissionUtils;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;
import unnamed.UserSettingsCallback;
import rx.Single;
import unnamed.ChooseDriverCallback;
import unnamed.MultiCallback;
import unnamed.DispatchLambda;

public final class OrdersPresenter extends BasePresenter {
    public final DriversState drivers;
    public boolean reportMainScreenStart;
    public final SessionManager localOrdersStore;
    public final AppScreens provider;
    public final AuthManager syncRepository;
    /**
     * Deep-link path such as "/orders/123/"; its last segment is taken as an order or attachment
     * id. Cleared once an order is opened or handled in the foreground.
     */
    public String pendingOrderPath;
    public final ArrayList cancelReasons;
    public final ArrayList declineReasons;
    /**
     * Null until the zipped load in loadOrdersFromStore delivers; markOrdersNeedingSync treats
     * null as "no vehicle has a not-synced entry".
     */
    public List notSyncedPickupStatuses;
    public List notSyncedDeliveryStatuses;
    public ArrayList loadedOrders;
    public ArrayList filteredOrders;
    /**
     * 2 when the presenter is created with isActive, otherwise 1.
     */
    public int activeMode;
    public CompositeSubscription subscriptions;
    /**
     * Set before an order fetch is posted; while it is true, fetchOrders returns without starting
     * another fetch.
     */
    public boolean isFetchingOrders;
    /**
     * Records the order whose cancel or decline reason dialog was opened last.
     */
    public String selectedOrderId;
    public boolean importMode;
    public User currentUser;
    public final OrderApi remoteDataSource;
    /**
     * When true and a pending path exists, a foreground orders load shows the order-created dialog
     * instead of opening the order.
     */
    public boolean showCreatedOrder;

    public OrdersPresenter(AppScreens provider, SessionManager localStore, AuthManager syncRepository,
                           String pendingOrderPath, boolean isActive, boolean importMode,
                           boolean showCreatedOrder) {
        super(4, false);
        OrderApi api3 = OrderApi.INSTANCE;

        this.provider = provider;
        this.remoteDataSource = api3;
        this.localOrdersStore = localStore;
        this.syncRepository = syncRepository;
        this.pendingOrderPath = pendingOrderPath;
        this.showCreatedOrder = showCreatedOrder;
        this.importMode = importMode;
        // isActive true gives activeMode 2; false gives 1.
        this.activeMode = isActive ? 2 : 1;
        this.cancelReasons = new ArrayList();
        this.declineReasons = new ArrayList();
        this.loadedOrders = new ArrayList();
        this.filteredOrders = new ArrayList();
        this.subscriptions = new CompositeSubscription();
        this.isFetchingOrders = false;
        this.selectedOrderId = null;

        // Runs on every presenter creation, so each new dashboard starts with a reset sync-attempt
        // counter.
        new ResetSyncAttemptsCounterUseCase(AppProviders.appScope).resetSyncAttempts();

        this.currentUser = SessionManager.getCurrentUser();
        this.drivers = DriversState.INSTANCE;

        // Clears the shared current order so an order left from an earlier screen is not reused.
        AppServiceHub.getInstance().clearOrder();
    }

    /**
     * Shows or hides the photo-upload banner. The pager's top margin moves with it, so the banner
     * never covers the order list.
     */
    public static void updateSyncBanner(OrdersPresenter presenter, Stage2SyncProgressEvent event) {
        if (event.getDismissBanner()) {
            OrdersActivity actualView = (OrdersActivity) ((LoadableMarker) presenter.view);
            ViewGroup.MarginLayoutParams offsetBarParams = (ViewGroup.MarginLayoutParams) actualView.ordersViewPager.getLayoutParams();
            // Margin 0 returns the pager to the top once the banner is gone.
            offsetBarParams.topMargin = 0;
            actualView.ordersViewPager.setLayoutParams(offsetBarParams);
            actualView.findViewById(R.id.warning_banner_group).setVisibility(View.GONE);

        } else {
            LoadableMarker view = (LoadableMarker) presenter.view;
            // A sync percent of 42 gives "Uploading photos please keep the app open. 42%".
            String percentFormat = "Uploading photos please keep the app open. " + event.getStageSyncProgress().getSyncPercent() + "%";
            OrdersActivity actualView = (OrdersActivity) view;

            ViewGroup.MarginLayoutParams offsetBarParams = (ViewGroup.MarginLayoutParams) actualView.ordersViewPager.getLayoutParams();
            // 38 dp makes room for the visible banner above the pager.
            offsetBarParams.topMargin = AppUtils2.dpToPixelsInt(38);
            actualView.ordersViewPager.setLayoutParams(offsetBarParams);

            ViewGroup warningBanner = actualView.findViewById(R.id.warning_banner_group);
            warningBanner.setVisibility(View.VISIBLE);

            TextView warningBannerText = warningBanner.findViewById(R.id.warning_banner_text);
            warningBannerText.setText(percentFormat);
        }

    }


    /**
     * Picks the order to open after orders load. A pending chat notification, if any, is turned
     * into a path first. Then either the first order that matches the path and may be opened is
     * shown, or the order-created dialog is shown.
     */
    public static void handleOrdersLoaded(OrdersPresenter presenter, boolean isBackground, List orders) {
        Pair pair = null;
        Bundle it = TempFileHolder.pendingNotification;
        if (it != null) {
            // The notification is cleared before it is read, so it is handled only once, even if
            // loading repeats.
            TempFileHolder.pendingNotification = null;

            String objectType = it.getString("object_type");
            String action = it.getString("action");
            String loadId = it.getString("load_id");

            // Only a chat "new_message" notification that carries a load_id leads to an order; any
            // other notification is dropped.
            if (loadId != null && "chat".equals(objectType) && "new_message".equals(action)) {
                pair = new Pair(loadId, ChatDiscussion.Message.Companion.from(it));
            }
        }

        if (pair != null) {
            // With load_id "123", the path becomes "/orders/123/", which replaces any path set
            // before.
            presenter.pendingOrderPath = String.format("/orders/%s/", pair.getFirst());
        }

        String str = presenter.pendingOrderPath;
        if (str != null) {
            if (!presenter.showCreatedOrder) {
                Iterable<Order> orderIterable = orders;
                Iterator<Order> iterator = orderIterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Order order = iterator.next();
                    if (order == null) {
                        continue;
                    } else {
                        // The same id is tried both as an order id and as an attachment id within
                        // this order.
                        String id = OrderUtils.extractLastPathSegment(presenter.pendingOrderPath);
                        Attachment attachment = OrderUtils.findAttachmentById(order, id);

                        boolean result;
                        // A path naming a load or an order matches by order id. Otherwise a path
                        // naming an attachment matches when this order holds that attachment, and
                        // the attachment is then passed on to the details screen.
                        if ((presenter.pendingOrderPath.contains("load") || presenter.pendingOrderPath.contains("order")) && order.getId().equals(id)) {
                            result = true;
                        } else if (!presenter.pendingOrderPath.contains("attachment") || attachment == null) {
                            result = false;
                        } else {
                            result = true;
                        }

                        if (result) {
                            // Users who are not driver-only may open any matching order. A
                            // driver-only user may open it only when it is assigned or accepted,
                            // picked up, or new while the company lets drivers accept orders.
                            if (!UserRoles.isDriverOnly(presenter.currentUser)) {
                                presenter.openOrderDetails(order, attachment,
                                        pair == null ? null : "open_chat");

                            } else if (OrderUtils.isAssignedOrAccepted(order) ||
                                    OrderUtils.isPickedUp(order) ||
                                    (OrderUtils.isNewOrder(order) &&
                                            presenter.currentUser.getCompany().isDrivers_enabled_accept())) {

                                if (OrderUtils.isPickedUp(order)) {
                                    OrdersActivity actualView = (OrdersActivity) ((LoadableMarker) presenter.view);
                                    // For a picked-up order, a DashboardRunnable is posted to the
                                    // pager 1000 ms later, alongside opening the details.
                                    actualView.ordersViewPager.postDelayed(new DashboardRunnable(actualView, 0), 1000);
                                }

                                presenter.openOrderDetails(order, attachment,
                                        pair == null ? null : "open_chat");


                            } else {
                                // A driver cannot open this order; keep looking
                                continue;
                            }
                            // Stops at the first order that was opened, so at most one details
                            // screen starts per load.
                            break;
                        }
                    }
                }
                // A background load keeps the path, so a later foreground load can still open it.
                if (!isBackground) {
                    presenter.pendingOrderPath = null;
                }
            } else if (!isBackground) {
                // Reached when a created order should be shown and this load is in the foreground;
                // a background load leaves both fields unchanged.
                LoadableMarker view2 = (LoadableMarker) presenter.view;
                String orderId = OrderUtils.extractLastPathSegment(str);
                // foundOrder may be null when no loaded order has the id; it is still stored and
                // handed to the dialog's click listener.
                Order foundOrder = OrderUtils.findOrderById(orderId, orders);
                boolean isDriver = UserRoles.hasRole(presenter.currentUser, "Driver");

                OrdersActivity actualView = (OrdersActivity) view2;
                FragmentManager supportFragmentManager = actualView.getSupportFragmentManager();

                Fragment existing = supportFragmentManager.findFragmentByTag("OrderCreatedDialog");

                OrderCreatedDialog orderDialog;

                // Reuses a dialog already added under the tag, so a second load does not stack
                // another copy on top.
                if (existing != null) {
                    orderDialog = (OrderCreatedDialog) existing;
                } else {
                    ActiveOrderHolder.INSTANCE.setCurrentOrder(foundOrder);
                    orderDialog = new OrderCreatedDialog();
                    Boolean isDriverArgument = isDriver;
                    orderDialog.setArguments(BundleKt.bundleOf(new Pair<>("ARGUMENT_IS_DRIVER", isDriverArgument)));
                    orderDialog.show(supportFragmentManager, "OrderCreatedDialog");
                }

                ClickListener clickListener = new ClickListener(16, actualView, foundOrder);
                // The dialog's result stream is handled with the activity as context. Adding the
                // subscription to the activity's set ties its lifetime to the activity.
                Subscription disposable = orderDialog.resultSubject.doOnNext(clickListener).subscribe();

                actualView.subscriptions.add(disposable);

                presenter.pendingOrderPath = null;
                presenter.showCreatedOrder = false;
                return;
            }
        }
    }

    /**
     * Runs OrdersLoadTask on AsyncTask's thread pool rather than the default serial executor, so
     * several loads can run at the same time.
     */
    public static void processOrdersInBackground(OrdersPresenter presenter, List list,
                                                 boolean isInitialLoad, boolean isRefresh, boolean justUpdated) {
        OrdersLoadTask ordersLoadTask = new OrdersLoadTask(presenter, list, isInitialLoad, isRefresh, justUpdated);
        ordersLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Removes the imported PDF. The reference is cleared in finally, so it is dropped even when
     * delete fails or throws a SecurityException, and the exception is only recorded.
     */
    public static void deleteTempPdf() {
        try {
            File file = TempFileHolder.pdfFile;
            if (file != null) {
                file.delete();
            }
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            TempFileHolder.pdfFile = null;
        }
    }


    /**
     * Shows the not-verified prompt only to a signed-in driver who is not yet verified while the
     * view is attached; any other case returns silently.
     */
    public final void showNotVerifiedDialog(String description) {
        if (this.currentUser == null ||
                this.currentUser.isVerified() ||
                !UserRoles.hasRole(this.currentUser, "Driver") ||
                !this.isViewAttached()) {
            return;
        }
        OrdersActivity context = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
        String text = context.getString(R.string.user_not_verified_yes_button);
        DialogFactory2.createDialog(context, null, description, text,
                new UserActionListener(11, context, this.currentUser),
                context.getString(R.string.user_not_verified_no_button),
                new DialogDismissListener(17)).show();
    }

    /**
     * Uploads the PDF held in TempFileHolder as a new order. Nothing happens when no file is set.
     */
    public final void importPdfOrder() {

        if (TempFileHolder.pdfFile != null) {
            String message2 = "Importing order...";
            // True only for a user with the Driver role who also has the Supervisor, Dispatcher or
            // Owner role; the success callback receives it.
            boolean isOwnerAndDriver = UserRoles.hasRole(this.currentUser, "Driver") &&
                    (UserRoles.hasRole(this.currentUser, "Supervisor") || UserRoles.hasRole(this.currentUser, "Dispatcher") || UserRoles.hasRole(this.currentUser, "Owner"));


            ((OrdersActivity) (LoadableMarker) (MvpView) this.view).loadingView.show(message2);
            CompositeSubscription subscriptions = this.subscriptions;
            OrderApi remoteDataSource = this.remoteDataSource;
            File pdfFile = TempFileHolder.pdfFile;
            Observable importObservable;
            // The file is read again here. If it became null, the error handler receives an error
            // instead of an upload starting.
            if (pdfFile == null) {
                Exception error = new Exception("No pdf file available");
                importObservable = Observable.error(error);
            } else {
                MultiCallback fileSource = new MultiCallback(pdfFile, 14);
                // The file is read on the computation scheduler and then uploaded. The last step
                // runs on the main thread because observeOn comes before it.
                Single fileObservable = Single.fromEmitter(fileSource).subscribeOn(Schedulers.computation());
                DispatchLambda beforeUpload = new DispatchLambda(16);
                Single preparedObservable = fileObservable.doOnSuccess(beforeUpload::invoke);
                SwitchedFunction upload = new SwitchedFunction(remoteDataSource, 12);
                Single uploadObservable = preparedObservable.flatMap(order -> (Single) upload.invoke(order)).observeOn(AndroidSchedulers.mainThread());
                DispatchLambda afterUpload = new DispatchLambda(17);
                importObservable = uploadObservable.doOnSuccess(afterUpload::invoke).toObservable();
            }
            // Kept in the shared subscription set, so the import stops along with the screen's
            // other subscriptions.
            subscriptions.add(
                    importObservable.subscribe(
                            new ProxyRetentionCallback(this, isOwnerAndDriver),
                            new OrdersEventHandler(this, 4)));
        }
    }

    /**
     * Loads one page of the "delivered" or "archived" tab; any other tab value shows loading but
     * sends no request. The include-field set is sent as a list so the server returns those order
     * fields.
     */
    public final void loadOrdersPage(int page, String tab, boolean onlySinglePage) {
        if (NetworkUtils.isNetworkAvailable()) {
            ((OrdersActivity) (LoadableMarker) (MvpView) this.view).showLoading();

            if (tab.equals("delivered")) {
                OrdersFetchCallback deliveredCallback = new OrdersFetchCallback(this, onlySinglePage, 0);

                Set<String> includeFields = Order.INCLUDE_FIELDS;

                List fields = CollectionsKt.toList((Iterable) includeFields);
                Call<OrdersListModel> loadsListDelivered = OrderApi.apiService.getLoadsListDelivered(page, fields);
                // The request is queued on the shared executor, and the callback receives the page
                // along with onlySinglePage.
                OrderApi.executor.enqueue(loadsListDelivered, deliveredCallback, false);

                return;
            }
            if (tab.equals("archived")) {
                OrdersFetchCallback archivedCallback = new OrdersFetchCallback(this, onlySinglePage, 1);

                Set<String> includeFields2 = Order.INCLUDE_FIELDS;
                List fields2 = CollectionsKt.toList((Iterable) includeFields2);

                Call<OrdersListModel> loadsListArchived = OrderApi.apiService.getLoadsListArchived(page, fields2);

                OrderApi.executor.enqueue(loadsListArchived, archivedCallback, false);
            }
            return;
        }
        ((OrdersActivity) (LoadableMarker) (MvpView) this.view).handleNetworkError("No network available!");
        ((OrdersActivity) (LoadableMarker) (MvpView) this.view).hideLoading();
    }

    /**
     * Shows a loading view and asks UsersCache for the user list; ChooseDriverCallback gets the
     * order and the flag to act on the result.
     */
    public final void loadDrivers(Order order, boolean value) {
        // Offline with an attached view, only a message is shown. Offline with a detached view,
        // the load still goes ahead.
        if (!NetworkUtils.isNetworkAvailable() && this.isViewAttached()) {
            String message = ((Context) (MvpView) this.view).getString(R.string.cannot_perform_action);
            OrdersActivity activity = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
            DialogFactory2.showMessage(activity, message);
            return;
        }
        String message = "Loading drivers...";
        ((OrdersActivity) (LoadableMarker) (MvpView) this.view).loadingView.show(message);
        CoroutineScope scope = AppProviders.appScope;
        UsersCache usersCache = UsersCache.INSTANCE;
        UsersCache.getUsers(new ChooseDriverCallback(this, order, value, 1), true);
    }


    /**
     * Loads not-synced vehicle statuses for both stages and stores them. temp, if given, runs on
     * the main thread afterwards.
     */
    public final void loadOrdersFromStore(Runnable temp) {

        Observable loadBoardDispatcherAction =
                NotSyncedStatuses.forStage(true);
        Observable unloadBoardDispatcherAction =
                NotSyncedStatuses.forStage(false);

        Func2 bufferPool = (pickup, delivery) -> new Pair(pickup, delivery);

        // zip waits for both stage results and pairs pickup first, delivery second.
        Observable mergeSourceObservable = Observable.zip(
                new Observable[]{loadBoardDispatcherAction, unloadBoardDispatcherAction},
                Functions.fromFunc(bufferPool));


        // The result is handled on an io thread, so both fields are written off the main thread.
        // Errors are ignored, which leaves the fields as they were.
        mergeSourceObservable
                .observeOn(Schedulers.io())
                .subscribe(statuses -> onNotSyncedStatusesLoaded((Pair) statuses, temp),
                        rx.functions.Actions.empty());
    }

    /**
     * The vehicles whose pickup and delivery runs are not yet on the server, read from the sync
     * plan; then the orders that waited for them are processed again on the main thread.
     */
    public final void onNotSyncedStatusesLoaded(Pair statuses, Runnable temp) {
        this.notSyncedPickupStatuses = (List) statuses.getFirst();
        this.notSyncedDeliveryStatuses = (List) statuses.getSecond();
        if (temp != null) {
            new Handler(Looper.getMainLooper()).post(temp);
        }
    }

    public final void fetchOrders(boolean fromResume) {
        // The force-refresh flag is read and cleared in one step, so each request for a refresh is
        // used once. A refresh asked for during a running fetch is still used up here, even though
        // the guard below then returns.
        boolean skipIfCached = LoadboardFlags.forceRefresh;
        LoadboardFlags.forceRefresh = false;
        // With no forced refresh, initialLoad is true. With a forced refresh, it is false.
        boolean initialLoad = !skipIfCached;

        // On resume, orders are fetched only when a refresh was requested
        if (!fromResume || skipIfCached) {
            // No follow-up is passed, so the statuses are only stored for later marking.
            loadOrdersFromStore(null);

            // The FAB is disabled while the pager shows its first or second tab; other tabs leave
            // it unchanged.
            if (((OrdersActivity) (LoadableMarker) (MvpView) this.view).ordersViewPager.getCurrentItem() == 0) {
                ((OrdersActivity) (LoadableMarker) (MvpView) this.view).setFabEnabled(false);
            }
            if (((OrdersActivity) (LoadableMarker) (MvpView) this.view).ordersViewPager.getCurrentItem() == 1) {
                ((OrdersActivity) (LoadableMarker) (MvpView) this.view).setFabEnabled(false);
            }


            // Network state is read before the guard and passed to the fetch task.
            boolean hasInternet = NetworkUtils.isNetworkAvailable();

            if (this.isFetchingOrders) {
                Logger2.log("ORDERPROCESSING", "Orders already being fetched, ignoring request...");
                return;
            }
            ((OrdersActivity) (LoadableMarker) (MvpView) this.view).showLoading();
            this.isFetchingOrders = true;
            Logger2.log("ORDERPROCESSING", "Fetching orders list...");

            // Each fetch gets its own HandlerThread. The task receives a main-looper handler so it
            // can post results back to the UI thread.
            HandlerThread handlerThread = new HandlerThread("order-fetcher");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            Handler workerHandler = new Handler(looper);
            Handler currentToMainLooperHandler = new Handler(Looper.getMainLooper());

            Logger2.log("LoadOrders", "loadOrders: post");
            workerHandler.post(new OrderFetchTask(this, currentToMainLooperHandler, initialLoad, hasInternet));
        }
    }

    /**
     * Reloads the user, passing whether the network is available now. The request runs on io, and
     * the handlers run on the main thread.
     */
    public final void checkNetworkAvailability() {
        this.syncRepository.getUser(NetworkUtils.isNetworkAvailable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrdersEventHandler(this, 0),
                        new TabConfigurator(4));
    }



    /**
     * Flags each order, and its vehicles, for the given stage and returns how many orders need
     * sync. Example: stage pickup, vehicle A is "picked-up" with no entry, and vehicle B has an
     * entry that can be synced and has some other status. needSync is true, because each vehicle
     * has an entry or is already picked up. cantBeSynced is false, because A has no entry. The
     * count grows by one.
     */
    public final int markOrdersNeedingSync(List orderList, boolean isPickedStage) {
        int returnScanned = 0;

        if (orderList == null) return 0;

        for (Order order : (List<Order>) orderList) {

            // An order with no vehicles starts both flags false, so it never counts as needing
            // sync.
            boolean orderOverallNeedSync = order.getVehicles().size() != 0;
            boolean areAllSyncedToServer = orderOverallNeedSync;

            for (Vehicle vehicle : order.getVehicles()) {
                NotSyncedVehicleStatus vehicleNotSynced;
                boolean isVehicleSyncedToServer;

                if (isPickedStage) {
                    vehicleNotSynced = this.notSyncedPickupStatuses != null ? NotSyncedVehicleStatus.getForVehicle(this.notSyncedPickupStatuses, vehicle.getId()) : null;
                    isVehicleSyncedToServer = vehicle.getStatus().equals("picked-up");
                } else {
                    vehicleNotSynced = this.notSyncedDeliveryStatuses != null ? NotSyncedVehicleStatus.getForVehicle(this.notSyncedDeliveryStatuses, vehicle.getId()) : null;
                    isVehicleSyncedToServer = vehicle.getStatus().equals("delivered");

                }

                // An order needs sync only while every vehicle has a not-synced entry or already
                // reached the stage's status.
                if (vehicleNotSynced == null && !isVehicleSyncedToServer) {
                    orderOverallNeedSync = false;
                }

                // The second flag stays true only when every vehicle has an entry, and each entry
                // either cannot be synced or its vehicle already reached the stage status.
                if (vehicleNotSynced == null || !vehicleNotSynced.cantBeSynced() && !isVehicleSyncedToServer) {
                    areAllSyncedToServer = false;
                }

                // Vehicle flags are only set to true here, never cleared, so a vehicle keeps flags
                // set on earlier passes.
                if (vehicleNotSynced != null) {
                    vehicle.setNeedSync(true);
                    vehicle.setCantBeSynced(vehicleNotSynced.cantBeSynced());
                }
            }
            order.setNeedSync(orderOverallNeedSync);
            order.setCantBeSynced(areAllSyncedToServer);
            if (orderOverallNeedSync) {
                returnScanned++;
            }

            SyncStatusCache statusCache = SyncEvents.cache;
            String orderId = order.getId();
            HashMap statuses = statusCache.entries;
            SyncStatusUiEvent syncEvent = (SyncStatusUiEvent) statuses.get(orderId);

            // Drop cached events of orders that are already synced
            if (syncEvent != null && syncEvent.getSyncStatus().equals("SYNCED")) {
                // A SYNCED event is dropped from the shared cache. The local reference still lets
                // it be applied to this order below.
                statuses.remove(orderId);
            }

            // A cached event is shown only on orders that still need sync.
            if (syncEvent != null && orderOverallNeedSync)  {
                order.setSyncStatus(syncEvent);
            }

            if (order.getSyncStatus() != null) {
                Logger2.log("OrdersPresenter", "markWhichOrdersNeedSync: " + order.getId() + ", " + order.getSyncStatus());
            }

            if (order.needSync()) {
                Logger2.log("OrdersPresenter", "markWhichOrdersNeedSync: " + order.getId() + " " + order.needSync());
            }
        }

        return returnScanned;
    }

    /**
     * Opens the details screen for an order just created by a PDF import, with no attachment or
     * action, and only while the view is attached.
     */
    public final void openImportedOrder(Order order) {
        if (this.isViewAttached()) {
            Context context = (Context) (MvpView) this.view;
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("EXTRA_ATTACHMENT_ID", (String) null);
            intent.putExtra("EXTRA_IMPORTED_ORDER", true);
            intent.putExtra("EXTRA_SHOW_ACTION", (String) null);

            // The order travels through the shared holder, not the intent, so it must be stored
            // before the activity starts.
            ActiveOrderHolder.INSTANCE.setCurrentOrder(order);
            context.startActivity(intent);
        }
    }


    /**
     * Opens the details screen for an order. An attachment id or show action ("open_chat" for chat
     * notifications) may be passed along.
     */
    public final void openOrderDetails(Order order, Attachment attachment, String showAction) {
        if (this.isViewAttached()) {
            String attachmentId = attachment != null ? attachment.getId() : null;
            Context context = (Context) (MvpView) this.view;
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("EXTRA_ATTACHMENT_ID", attachmentId);
            intent.putExtra("EXTRA_IMPORTED_ORDER", false);
            intent.putExtra("EXTRA_SHOW_ACTION", showAction);

            ActiveOrderHolder.INSTANCE.setCurrentOrder(order);
            context.startActivity(intent);
        }
        // Cleared even when the view is detached, so a pending deep link is dropped instead of
        // being retried.
        this.pendingOrderPath = null;

    }

    /**
     * Loads the current user's settings using the view as context. UserSettingsCallback is told
     * whether this is the first load.
     */
    public final void loadUserSettings(boolean isInitial) {
        SessionManager sessionManager = Tracker.sessionManager;
        UserSettingsCallback listener = new UserSettingsCallback(this, isInitial, 1);
        Tracker.loadSettings((Context) (MvpView) this.view, listener, this.currentUser);
    }

    /**
     * Needs a network connection. The order id is stored before the reasons are checked, so it
     * changes even when no dialog opens.
     */
    public final void showCancelReasons(Order order) {
        if (!NetworkUtils.isNetworkAvailable()) {
            OrdersActivity context = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
            String message = ((Context) (MvpView) this.view).getString(R.string.no_network_connection);
            context.handleNetworkError(message);

        } else {

            this.selectedOrderId = order.getId();
            ArrayList reasons = this.cancelReasons;
            if (reasons == null || reasons.isEmpty()) {
                OrdersActivity context = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
                String message = ((Context) (MvpView) this.view).getString(R.string.no_cancel_reasons_hint);
                context.handleNetworkError(message);
                return;
            }

            // The array has one slot per reason. A null reason or text leaves that slot null, so
            // dialog positions still match list indices.
            String[] items = new String[reasons.size()];

            for (int i = 0; i < reasons.size(); i++) {
                if (reasons.get(i) != null && ((DeclineReason) reasons.get(i)).getFullText() != null) {
                    items[i] =  ((DeclineReason) reasons.get(i)).getFullText();
                }
            }

            OrdersActivity context = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
            DeclineReasonDialog dialog = DeclineReasonDialog.newInstance(R.string.cancel_reason, items);
            FragmentManager supportFragmentManager = context.getSupportFragmentManager();

            dialog.show(supportFragmentManager, "cancel reasons");
        }
    }

    /**
     * Same flow as showCancelReasons, but over declineReasons and with the decline title. An empty
     * list shows the same hint string.
     */
    public final void showDeclineReasons(Order order) {
        if (!NetworkUtils.isNetworkAvailable()) {
            OrdersActivity context = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
            String message = ((Context) (MvpView) this.view).getString(R.string.no_network_connection);
            context.handleNetworkError(message);
        } else {

            this.selectedOrderId = order.getId();
            ArrayList reasons = this.declineReasons;
            if (reasons.isEmpty()) {
                OrdersActivity context = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
                String message = ((Context) (MvpView) this.view).getString(R.string.no_cancel_reasons_hint);
                context.handleNetworkError(message);
                return;
            }

            String[] items = new String[reasons.size()];

            for (int i = 0; i < reasons.size(); i++) {
                if (reasons.get(i) != null && ((DeclineReason) reasons.get(i)).getFullText() != null) {
                    items[i] = ((DeclineReason) reasons.get(i)).getFullText();
                }
            }

            OrdersActivity context = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
            DeclineReasonDialog dialog = DeclineReasonDialog.newInstance(R.string.decline_reason, items);
            FragmentManager supportFragmentManager = context.getSupportFragmentManager();

            dialog.show(supportFragmentManager, "decline reasons");
        }
    }

    /**
     * Whether the first two tabs hold any order; only then may the driver be asked to turn
     * location sharing back on.
     */
    public boolean hasActiveOrders;

    /**
     * Run from onStart: reloads the user (drawer, location card, terms) and fetches the orders.
     */
    public final void onViewStarted() {
        // The user reload and the order fetch start together, and neither waits for the other.
        checkNetworkAvailability();
        fetchOrders(false);
    }

    /**
     * Run from onResume, once the screen's subscriptions are set up anew: fetches the orders again
     * only when a reload was asked for meanwhile, and imports a PDF order shared to the app, if one
     * is waiting (onPause cancels an import still running with the other subscriptions).
     */
    public final void onViewResumed() {
        // With fromResume true, orders are refetched only if a forced refresh was set meanwhile.
        fetchOrders(true);
        Uri sharedPdf = TempFileHolder.pendingUri;
        if (sharedPdf != null && isViewAttached()) {
            // The pending URI is consumed only while the view is attached; otherwise it waits for
            // a later resume.
            TempFileHolder.pendingUri = null;
            String path = ImageUtils.copyUriToFile((Context) (MvpView) this.view, sharedPdf, "importOrder.pdf");
            // A failed copy leaves pdfFile null, so the import below does nothing.
            TempFileHolder.pdfFile = path != null ? new File(path) : null;
        }
        // Runs on every resume, using whatever file is set, whether or not a URI was just copied.
        importPdfOrder();
    }

    public final void setHasActiveOrders(boolean hasActiveOrders) {
        this.hasActiveOrders = hasActiveOrders;
        // Passes false, so a change only ever leads to the prompt and never starts sharing
        // directly.
        checkLocationSharing(false);
    }

    /**
     * For drivers only. After the user granted the permission or turned location services on
     * (afterUserAction), sharing starts once both are in place. Otherwise a driver with active
     * orders whose sharing has stopped is asked to turn it back on.
     */
    public final void checkLocationSharing(boolean afterUserAction) {
        // Non-drivers, a missing user or a detached view skip every check.
        if (!isViewAttached() || currentUser == null || !UserRoles.hasRole(currentUser, "Driver")) {
            return;
        }
        OrdersActivity activity = (OrdersActivity) (LoadableMarker) (MvpView) this.view;
        boolean hasPermission = PermissionUtils.hasPermissions(activity, DialogFactory2.locationPermissions);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as location services being off.
        boolean servicesEnabled = locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
        // If the user acted but permission is still missing, the else branch runs. A driver with
        // active orders and stopped sharing then sees the dialog again, told that permission is
        // absent.
        if (afterUserAction && hasPermission && servicesEnabled) {
            activity.handleLocationPermission(true, true);
        } else if (hasActiveOrders && currentUser.getLocShareStatus() == LocationSharingStateStatus.STOPPED) {
            activity.showLocationSharingDialog(hasPermission, servicesEnabled);
        }
    }

}
