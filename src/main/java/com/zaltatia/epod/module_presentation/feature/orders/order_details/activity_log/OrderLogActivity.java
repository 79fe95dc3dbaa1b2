/*
 * Shows the activity log of one order, found by the EXTRA_ORDER_ID intent extra in the shared
 * active-order store. onCreate connects an OrderLogPresenter to this view and a SimpleItemAdapter
 * to the list. It then either shows a log restored from saved state or shows a loader and runs a
 * presenter task in the background. Between onStart and onStop the presenter listens on the app
 * event bus for NeedToReloadSingleOrderEvent, which ReloadOrderSubscriber handles.
 * onSaveInstanceState keeps the store state, the order id and the current log items.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActiveOrderHolder;
import unnamed.ActiveOrderHolder2;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.ContextHolder;
import unnamed.OrderEventFilter;
import unnamed.OrderLogPresenter;
import unnamed.OrderLogView;
import unnamed.PresenterTask;
import unnamed.SimpleItemAdapter;
import rx.Subscription;
import unnamed.TaskRunner;

public class OrderLogActivity extends BaseActivity implements OrderLogView {

    @BindView(R.id.activity_log_list) RecyclerView activityLogList;
    @BindView(R.id.loading_view) public LoadingTextIndicator loadingView;

    /**
     * The same store instance that ActiveOrderHolder exposes, used both for the lookup and for
     * saving state.
     */
    public final ActiveOrderHolder2 orderStore = ActiveOrderHolder.orderStore;

    public OrderLogPresenter presenter;
    public SimpleItemAdapter activityLogAdapter;

    /**
     * If the id is not found in onCreate, the activity finishes, so later callbacks rely on this
     * being non-null.
     */
    public Order order;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_log;
    }

    /**
     * Replaces the items in place instead of assigning a new list, so the adapter keeps the same
     * ArrayList that onSaveInstanceState serializes. A null argument becomes an empty log. The
     * cast requires items to be an ArrayList, which onCreate ensures.
     */
    public final void showActivityLog(List values) {
        SimpleItemAdapter adapter = activityLogAdapter;
        if (values == null) {
            values = new ArrayList<>();
        }
        ArrayList items = (ArrayList) adapter.items;
        items.clear();
        items.addAll(values);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(0, getString(R.string.activity_order_log_title), null);

        String orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        order = orderStore.findOrder(orderId);
        // Calling finish() inside onCreate makes Android skip onStart and onStop and go straight
        // to onDestroy, so those methods never touch the presenter, which is still null.
        if (order == null) {
            finish();
            return;
        }

        // Reads the log that onSaveInstanceState stored under the same key.
        ArrayList cachedActivityLog = (ArrayList) getExtraValue(savedInstanceState, "EXTRA_ORDER_ACTIVITY_LOG");

        AppProviders.provideAnalytics();
        presenter = new OrderLogPresenter(4, false);
        presenter.order = order;
        presenter.view = this;

        activityLogAdapter = new SimpleItemAdapter(1);
        activityLogAdapter.items = new ArrayList<>();
        // Stable ids let the list keep track of item identity across notifyDataSetChanged.
        activityLogAdapter.setHasStableIds(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ContextHolder.getAppContext());

        activityLogList.setLayoutManager(layoutManager);
        activityLogList.setAdapter(activityLogAdapter);

        // A non-empty restored log is shown directly and the background load is skipped. An empty
        // or missing one falls through to a reload.
        if (cachedActivityLog != null && cachedActivityLog.size() > 0) {
            showActivityLog(cachedActivityLog);
            return;
        }

        // Nothing saved yet: show the loader and load the log in the background.
        if (presenter.isViewAttached()) {
            Object view = presenter.view;
            String message = ((Context) view).getString(R.string.loader_message_loading_activity_info);
            ((OrderLogActivity) view).loadingView.show(message);
            TaskRunner.execute(new PresenterTask(presenter, 1), false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The items are saved under the key that onCreate reads back. Their elements must be
        // Serializable for the bundle to be written.
        orderStore.saveState(outState);
        outState.putString("EXTRA_ORDER_ID", order.getId());
        outState.putSerializable("EXTRA_ORDER_ACTIVITY_LOG", (ArrayList) activityLogAdapter.items);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Subscribed again on each onStart and stored on the presenter so that onStop can end it.
        // Only events that pass OrderEventFilter reach ReloadOrderSubscriber.
        presenter.subscription = AppEventBus.INSTANCE
                .observe(NeedToReloadSingleOrderEvent.class)
                .filter(new OrderEventFilter(presenter, 2))
                .subscribe(new ReloadOrderSubscriber(presenter));
    }

    @Override
    public final void onStop() {
        super.onStop();

        Subscription subscription = (Subscription) presenter.subscription;
        // After this, reload events that arrive while the activity is stopped are not handled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            ((Subscription) presenter.subscription).unsubscribe();
        }
    }
}
