/*
 * Takes a fetched order list and, off the UI thread, deletes local vehicle data for orders no
 * longer listed, can save a copy of the list, and sorts orders into all, mine, new, accepted,
 * assigned and picked-up lists. onPostExecute then runs on the UI thread and reads those lists. It
 * counts orders still needing sync, warns offline users about them, and fills the OrdersActivity
 * tabs according to the user's roles. If the presenter's unsynced-status data is missing, it
 * reloads orders from the store once and runs onPostExecute again through a callback.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlanCleaner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity2;
import unnamed.FileStorage;
import unnamed.JodaDateUtils;
import unnamed.LoadableMarker;
import unnamed.Logger2;
import unnamed.Logger3;
import unnamed.DialogFactory2;
import unnamed.MultiTaskRunnableApp;
import unnamed.OrderSaveThread;
import unnamed.OrderUtils;
import unnamed.SessionManager;
import unnamed.UserRoles;

public final class OrdersLoadTask extends AsyncTask<Void, Void, Void>
{
    /**
     * Input list; each bucket below keeps its orders in this list's order.
     */
    public final List<Order> orders;
    /**
     * When false the list is saved on a separate thread and handleOrdersLoaded runs at the end;
     * when true both are skipped and a delayed runnable is posted instead.
     */
    public final boolean isBackground;
    /**
     * When true, local vehicle folders are not pruned at all.
     */
    public final boolean skipCleanup;
    /**
     * Only used with isBackground to decide how updateNewOrdersTab is told to behave.
     */
    public final boolean isFirstLoad;
    public final OrdersPresenter presenter;
    public final ArrayList<Order> allOrders = new ArrayList<>();
    public final ArrayList<Order> myOrders = new ArrayList<>();
    public final ArrayList<Order> newOrders = new ArrayList<>();
    public final ArrayList<Order> acceptedOrders = new ArrayList<>();
    public final ArrayList<Order> assignedOrders = new ArrayList<>();
    public final ArrayList<Order> pickedUpOrders = new ArrayList<>();
    /**
     * Limits the store reload in onPostExecute to one attempt, so its recursive call cannot repeat
     * forever.
     */
    private boolean reloadedFromStore;

    public OrdersLoadTask(OrdersPresenter presenter, List<Order> orders, boolean isBackground,
                          boolean skipCleanup, boolean isFirstLoad)
    {
        this.presenter = presenter;
        this.orders = orders;
        this.isBackground = isBackground;
        this.skipCleanup = skipCleanup;
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public final Void doInBackground(Void[] voids) {
        Logger2.log("ORDERPROCESSING", "Start processing...");
        if (!this.skipCleanup) {
            String largerUserId = presenter.syncRepository.getUserId();
            // A null or empty list prunes nothing, so all local folders stay when no orders come
            // back.
            if (this.orders != null && this.orders.size() > 0) {
                ArrayList<String> folderNames = new ArrayList<>();
                File[] files = FileStorage.listVehicleDirs();
                for (File file : files) {
                    String filename = file.getName();

                    // Counts dashes in the folder name, e.g. "a-b-c" gives 2 and goes to
                    // clearPendingSyncs, while "ab-c" gives 1 and goes to the signature lookup.
                    int frequency = 0;
                    for (int i = 0; i < filename.length(); i++) {
                        if (filename.charAt(i) == '-') {
                            frequency++;
                        }
                    }

                    // Names with two or more dashes are handed to the sync plan cleaner
                    if (frequency >= 2) {
                        SyncPlanCleaner.clearPendingSyncs(filename, largerUserId);
                    }
                    else {
                        // The lookup is tried with true and then with false; the first non-null
                        // value becomes that folder's order id, and a folder where both return
                        // null is never cleaned.
                        String signatureValue = BaseVehicleProcess.loadSignatureData(filename, true);
                        if (signatureValue != null) {
                            folderNames.add(signatureValue);
                        } else {
                            signatureValue = BaseVehicleProcess.loadSignatureData(filename, false);
                            if (signatureValue != null) {
                                folderNames.add(signatureValue);
                            }
                        }
                    }
                }
                // contains on this list is a linear scan, so the check below costs folders times
                // orders.
                ArrayList<String> orderIds = new ArrayList<>();
                for (Order order : this.orders) {
                    String value = order.getId();
                    orderIds.add(value);
                }
                // Clean up local data of orders that are no longer in the list
                for (String folderName : folderNames) {
                    // A folder whose recorded order id is not among the fetched ids gets a full
                    // clean-up for this user.
                    if (!orderIds.contains(folderName)) {
                        SyncPlanCleaner.performFullCleanUpIfNecessary(largerUserId, folderName);
                    }
                }
            }
        }

        Logger2.log("ORDERPROCESSING", "Cleared garbage...");
        if (!this.isBackground) {
            SessionManager sessionManager = SessionManager.getInstance();
            // The saving thread gets its own ArrayList copy, so adding to or removing from orders
            // later does not change what it saves.
            ArrayList<Order> orderCopy = new ArrayList<Order>(this.orders);
            new OrderSaveThread(sessionManager, orderCopy, 0).start();
        }

        for (Order order : this.orders) {
            // An order is dropped only if it is new and has expired, e.g. a new order that expired
            // yesterday is left out, while an accepted one with a past expiry is kept.
            if (!OrderUtils.isNewOrder(order) ||
                !JodaDateUtils.isBeforeNow(order.getExpirationTime(), false))
            {
                this.allOrders.add(order);
                String account_id = presenter.currentUser.getId();
                // Matches when the driver field contains the user id anywhere in it, not only when
                // the two are equal.
                if (!TextUtils.isEmpty(order.getDriver()) &&
                        order.getDriver().contains(account_id)) {
                    // Unverified users with the Driver role still see their orders, but each is
                    // marked disabled.
                    if (!presenter.currentUser.isVerified() && UserRoles.hasRole(presenter.currentUser, "Driver")) {
                        order.setIsDisabled(true);
                    }
                    this.myOrders.add(order);
                }
                // Orders with any other status appear only in allOrders and, if theirs, myOrders.
                switch (order.getStatus()) {
                    case "new":
                        this.newOrders.add(order);
                        break;
                    case "accepted":
                        this.acceptedOrders.add(order);
                        break;
                    case "assigned":
                        this.assignedOrders.add(order);
                        break;
                    case "picked-up":
                        this.pickedUpOrders.add(order);
                        break;
                }
            }
        }

        Logger2.log("ORDERPROCESSING", "Filtered orders...");
        // The presenter gets these two lists by reference, not as copies.
        presenter.loadedOrders = this.assignedOrders;
        presenter.filteredOrders = this.pickedUpOrders;
        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Cleared before any early return, so the fetching flag is reset even while the store
        // reload is pending.
        presenter.isFetchingOrders = false;
        // On the second run, if either status map is still null, sync marking and the offline
        // warning are skipped and the tabs are filled anyway.
        if (presenter.notSyncedPickupStatuses == null || presenter.notSyncedDeliveryStatuses == null) {
            List<Order> list = OrdersLoadTask.this.orders;
            if (!reloadedFromStore) {
                reloadedFromStore = true;
                presenter.loadOrdersFromStore(() -> onPostExecute(null));
                return;
            }
        }
        else {
            // Assigned orders are marked with true and picked-up ones with false; the two returned
            // counts are added, e.g. 2 + 1 gives 3 unsynced.
            int assignedUnsynced =
                    presenter.markOrdersNeedingSync(OrdersLoadTask.this.assignedOrders, true);

            int unsyncedCount =
                    presenter.markOrdersNeedingSync(OrdersLoadTask.this.pickedUpOrders, false) + assignedUnsynced;

            // The warning needs an active presenter, no network, at least one unsynced order and
            // no success message on screen; with 3 unsynced it shows the plural text for 3 inside
            // the no-network hint.
            if (presenter.isActive() && !Logger3.isOnline() && unsyncedCount > 0) {
                LoadableMarker loadableMarker = (LoadableMarker) presenter.view;
                if (!((OrdersActivity) loadableMarker).isSuccessShown) {
                    BaseActivity2 activity = (BaseActivity2) presenter.view;
                    String format = activity.getResources().getQuantityString
                            (R.plurals.number_of_unsynced_orders, unsyncedCount, unsyncedCount);

                    String sb = activity.getString(R.string.no_network_hint_sync_order,
                            format);

                    DialogFactory2.showMessage(activity, sb);
                }
            }
        }
        Logger2.log("ORDERPROCESSING", "Set sync status...");
        if (presenter.isActive()) {

            // Supervisors, dispatchers and accountants get the full tab set, and a Driver role
            // adds the MY ORDERS tab to it.
            if (UserRoles.hasRole(presenter.currentUser, "Supervisor") ||
                UserRoles.hasRole(presenter.currentUser, "Dispatcher") ||
                UserRoles.hasRole(presenter.currentUser, "Accountant")) {
                ((OrdersActivity) (LoadableMarker) presenter.view).loadsBuffer =
                        OrdersLoadTask.this.allOrders;

                ((OrdersActivity) (LoadableMarker) presenter.view).ordersSearchView.
                        setSearchResults(OrdersLoadTask.this.allOrders);

                LoadableMarker loadableMarker = (LoadableMarker) presenter.view;
                int allOrdersIndex = ((OrdersActivity) loadableMarker).pagerAdapter.tabTitles.indexOf(
                        "ALL ORDERS");

                ((OrdersActivity) (LoadableMarker) presenter.view).
                        updateTabOrders(allOrdersIndex, OrdersLoadTask.this.allOrders);

                if (UserRoles.hasRole(presenter.currentUser, "Driver")) {
                    LoadableMarker loadableMarker2 = (LoadableMarker) presenter.view;
                    ((OrdersActivity) loadableMarker2).loadsBackup = OrdersLoadTask.this.myOrders;
                    int myOrdersIndex = ((OrdersActivity) loadableMarker2).pagerAdapter.tabTitles.indexOf("MY ORDERS");
                    ((OrdersActivity) loadableMarker2).updateTabOrders(myOrdersIndex, OrdersLoadTask.this.myOrders);
                }

                LoadableMarker loadableMarker3 = (LoadableMarker) presenter.view;
                User user = presenter.currentUser;
                ArrayList<Order> newOrders = OrdersLoadTask.this.newOrders;
                // False only when this is both the first load and a background one, e.g.
                // isFirstLoad true and isBackground true gives false, and any other combination
                // gives true.
                boolean isBackgroundProcess = !OrdersLoadTask.this.isFirstLoad
                        || !OrdersLoadTask.this.isBackground;

                ((OrdersActivity) loadableMarker3).updateNewOrdersTab(user, newOrders, isBackgroundProcess);

                LoadableMarker loadableMarker2 = (LoadableMarker) presenter.view;
                ArrayList<Order> acceptedOrders = OrdersLoadTask.this.acceptedOrders;
                int acceptedIndex = ((OrdersActivity) loadableMarker2).pagerAdapter.
                        tabTitles.indexOf("ACCEPTED");

                ((OrdersActivity) loadableMarker2).updateTabOrders
                        (acceptedIndex, acceptedOrders);

                LoadableMarker loadableMarker4 = (LoadableMarker) presenter.view;
                ((OrdersActivity) loadableMarker4).setToPickupOrders(OrdersLoadTask.this.assignedOrders);

                LoadableMarker loadableMarker5 = (LoadableMarker) presenter.view;
                ((OrdersActivity) loadableMarker5).setPickedUpOrders(OrdersLoadTask.this.pickedUpOrders);
            }
            else {
                // Other users see the new-orders tab filled only when their company lets drivers
                // accept orders; the pickup and picked-up lists are set either way.
                if (presenter.currentUser.getCompany().isDrivers_enabled_accept()) {
                    LoadableMarker loadableMarker = (LoadableMarker) presenter.view;
                    User user = presenter.currentUser;
                    ArrayList<Order> newOrders = OrdersLoadTask.this.newOrders;
                    boolean isBackgroundProcess = !OrdersLoadTask.this.isFirstLoad
                            || !OrdersLoadTask.this.isBackground;

                    ((OrdersActivity) loadableMarker).updateNewOrdersTab(user, newOrders, isBackgroundProcess);

                    ((OrdersActivity) (LoadableMarker) presenter.view).setToPickupOrders(OrdersLoadTask.this.assignedOrders);

                    ((OrdersActivity) (LoadableMarker) presenter.view).setPickedUpOrders(OrdersLoadTask.this.pickedUpOrders);
                }
                else {
                    ((OrdersActivity) (LoadableMarker) presenter.view).setToPickupOrders(OrdersLoadTask.this.assignedOrders);

                    ((OrdersActivity) (LoadableMarker) presenter.view).setPickedUpOrders(OrdersLoadTask.this.pickedUpOrders);
                }
            }

            LoadableMarker loadableMarker6 = (LoadableMarker) presenter.view;
            // The FAB is enabled when the list for the visible tab is non-empty: assigned orders
            // on tab 0, picked-up orders on tab 1; on other tabs it is left unchanged.
            boolean flag = OrdersLoadTask.this.assignedOrders.size() > 0;

            boolean isFirstTabInViewPager = ((OrdersActivity)loadableMarker6).
                    ordersViewPager.getCurrentItem() == 0;

            if (isFirstTabInViewPager) {
                ((OrdersActivity) loadableMarker6).setFabEnabled(flag);
            }

            LoadableMarker loadableMarker7 = (LoadableMarker) presenter.view;
            flag = OrdersLoadTask.this.pickedUpOrders.size() > 0;

            boolean isSecondTabInViewPager = ((OrdersActivity)loadableMarker7).
                    ordersViewPager.getCurrentItem() == 1;

            if (isSecondTabInViewPager) {
                ((OrdersActivity) loadableMarker7).setFabEnabled(flag);
            }

            // A foreground load reports completion at once, while a background load posts a
            // runnable built from this task to the main thread's Handler after 1000 ms.
            if (!OrdersLoadTask.this.isBackground) {
                OrdersPresenter.handleOrdersLoaded(presenter,
                        false, OrdersLoadTask.this.orders);
            }
            else {
                new Handler().postDelayed(
                        new MultiTaskRunnableApp(OrdersLoadTask.this, 29), 1000L);
            }
        }
    }
}
