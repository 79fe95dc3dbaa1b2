/*
 * Loads the order list for a dashboard presenter. Any locally stored orders are posted to the
 * handler first. Then, when allowed, orders are requested from the network and this thread blocks
 * until they arrive or the wait ends. The reply is collected through an OrderFetchState shared
 * with the response callback: its latch, order list reference and map reference. The copied orders
 * and the map are then dispatched to the UI thread. When no network fetch is made, a different
 * runnable is posted instead.
 */
package unnamed;

import android.os.Handler;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.APIService;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class OrderFetchTask implements Runnable {
    public final Handler handler;
    /**
     * When true, the network fetch happens only if the local cache is null or empty.
     */
    public final boolean loadIfEmpty;
    /**
     * Switch for the network fetch; when false, only cached orders are posted.
     */
    public final boolean fetchFromNetwork;
    public final OrdersPresenter dashboardView;

    public OrderFetchTask(OrdersPresenter adapter, Handler handler, boolean loadIfEmpty, boolean fetchFromNetwork) {
        this.handler = handler;
        this.loadIfEmpty = loadIfEmpty;
        this.fetchFromNetwork = fetchFromNetwork;
        this.dashboardView = adapter;
    }

    @Override
    public final void run() {
        List<Order> cached = this.dashboardView.localOrdersStore.getOrders();
        Handler handler = this.handler;

        if (cached != null) {
            handler.post(new RunnableTaskApp(22, this, cached, false));
        }

        // Example: with fetchFromNetwork true, loadIfEmpty true and three cached orders, the
        // network is skipped. With an empty or null cache, or with loadIfEmpty false, the request
        // is sent.
        if (fetchFromNetwork && (!loadIfEmpty || cached == null || cached.isEmpty())) {
            final OrderFetchState fetchState = new OrderFetchState();
            DispatchAdapter2App callback = new DispatchAdapter2App(this, 3);
            fetchState.callback = callback;

            // Both references are reset to empty containers before the request is enqueued. A wait
            // that ends without a reply therefore reads back empty containers, unless the callback
            // has replaced them.
            fetchState.ordersRef.set(new ArrayList<>());
            fetchState.mapRef.set(new HashMap<>());

            Logger2.log("ORDERPROCESSING", "Sending network request...");
            RequestCallback responseHandler = new RequestCallback(fetchState, 8);

            fetchState.guard.getClass();
            AppProviders.provideAnalytics();

            boolean isDispatcher = UserRoles.hasRole(SessionManager.getCurrentUser(), "Dispatcher");
            APIService apiService = OrderApi.apiService;
            ApiCallHandler orderApiHandler = OrderApi.executor;

            // Dispatchers and drivers call different endpoints with the same include-field list;
            // the driver call also passes the string "1000".
            if (isDispatcher) {
                Set<String> fields = Order.INCLUDE_FIELDS;
                Intrinsics.checkNotNullExpressionValue(fields, "INCLUDE_FIELDS");
                List<String> fieldList = CollectionsKt.toList(fields);
                orderApiHandler.enqueueCall(apiService.getLoadsListDispatcher(fieldList), responseHandler, false);
            } else {
                Set<String> fields = Order.INCLUDE_FIELDS;
                Intrinsics.checkNotNullExpressionValue(fields, "INCLUDE_FIELDS");
                List<String> fieldList = CollectionsKt.toList(fields);
                orderApiHandler.enqueueCall(apiService.getLoadsListDriver(fieldList, "1000"), responseHandler, false);
            }

            Logger2.log("ORDERPROCESSING", "Waiting for all orders to be retrieved...");
            List<Order> result;

            try {
                fetchState.interrupted = false;
                // Waits at most 3 units of TIMEOUT_UNIT. The boolean from await is ignored, so a
                // timeout proceeds with whatever orders are in ordersRef at that moment.
                fetchState.latch.await(3L, OrderFetchState.TIMEOUT_UNIT);
                result = new ArrayList<>();
                if (fetchState.ordersRef.get() != null) {
                    result.addAll((Collection) fetchState.ordersRef.get());
                }
            } catch (InterruptedException e) {
                fetchState.interrupted = true;
                e.printStackTrace();
                result = Collections.emptyList();
            }

            Logger2.log("ORDERPROCESSING", "Order list prepared...");
            Map resultMap = (Map) fetchState.mapRef.get();

            Logger2.log("LoadFetcher", "notifyOnComplete: " + fetchState.callback);
            // The list handed on is a fresh copy, so later changes to ordersRef do not reach it;
            // the map is passed as stored.
            UiThread.dispatch(new SwitchRunnable(fetchState, result, resultMap, 3, false));

        } else {
            // Runs only when no network fetch happens; it is posted after the cached orders, if
            // any.
            handler.post(new SideSheetSettleRunnable(this, 1));
        }
    }
}
