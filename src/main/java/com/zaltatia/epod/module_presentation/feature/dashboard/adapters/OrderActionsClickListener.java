/*
 * Opens a popup of action buttons below a row's actions icon when it is tapped. The shared
 * OrderDetailsCallbacksApp instance keeps the currently shown PopupWindow in its target field, so
 * an earlier popup from any row is dismissed before a new one is built. The buttons come from the
 * order's revision, delivery and payment state or from the OrderStatusActions map, and an
 * ItemListAdapter shows them in a vertical RecyclerView with dividers.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;

import java.util.HashMap;

import unnamed.ActionButton;
import unnamed.AppProviders;
import unnamed.ItemListAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.OrderDetailsCallbacksApp;
import unnamed.OrderStatusActions;
import unnamed.OrderUtils;
import kotlinx.coroutines.CoroutineScope;

public final class OrderActionsClickListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final Order order;
    public final OrdersAdapter$ViewHolder holder;

    public OrderActionsClickListener(OrdersAdapter adapter, Order order, OrdersAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.order = order;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.order.isDisabled();
        // Lazily creates the shared instance; every listener reads and writes the same target
        // field, which is what lets a tap on one row close another row's popup.
        if (OrderDetailsCallbacksApp.instance == null) {
            OrderDetailsCallbacksApp.instance = new OrderDetailsCallbacksApp(3);
        }
        OrderDetailsCallbacksApp orderDetailsCallbacks = OrderDetailsCallbacksApp.instance;
        View actionsView = this.holder.orderActions;
        PopupWindow shownPopup = (PopupWindow) orderDetailsCallbacks.target;
        if (shownPopup != null && shownPopup.isShowing()) {
            ((PopupWindow) orderDetailsCallbacks.target).dismiss();
        }
        // This check runs after the dismiss, so tapping a row whose actions view is null or whose
        // order has no status still closes any open popup but opens none.
        if (actionsView == null || this.order.getStatus() == null) {
            return;
        }
        PopupWindow popupWindow = new PopupWindow(actionsView.getContext());
        // The new popup is stored before it is configured, so the next tap on any row can find and
        // dismiss it.
        orderDetailsCallbacks.target = popupWindow;
        popupWindow.setFocusable(true);
        ((PopupWindow) orderDetailsCallbacks.target).setOutsideTouchable(false);
        Context context = actionsView.getContext();
        HashMap hashMap = OrderStatusActions.statusActions;
        // Inflated with a null parent, so the root's own layout attributes are dropped; the
        // WRAP_CONTENT params set further down give it a size instead.
        View inflate = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.order_actions_list, null);

        RecyclerView recyclerView = (RecyclerView)inflate.findViewById(R.id.order_actions_list);
        // Priority order: an active revision uses the "revision" entry. Delivered orders get one
        // button: "Mark as paid" when paymentToCarrier is null or ≤ 0 (e.g. "0"), otherwise
        // "Verify payment". Empty or non-numeric text is treated like null. All other orders use
        // their status entry, which is null if the status has no entry.
        ActionButton[] actions = this.order.isInActiveRevision() ? OrderStatusActions.statusActions.get("revision") : OrderUtils.isDelivered(this.order) ? isUnpaid(this.order.getPaymentToCarrier()) ? new ActionButton[]{new ActionButton("Mark as paid")} : new ActionButton[]{new ActionButton("Verify payment")} : OrderStatusActions.statusActions.get(this.order.getStatus());
        ItemListAdapter itemListAdapter = new ItemListAdapter();
        // The list adapter gets the order, the chosen buttons and the shared callbacks instance
        // that holds the open popup.
        itemListAdapter.deniedIcon = this.order;
        itemListAdapter.content = actions;

        CoroutineScope appScope = AppProviders.appScope;
        if (OrderDetailsCallbacksApp.instance == null) {
            OrderDetailsCallbacksApp.instance = new OrderDetailsCallbacksApp(3);
        }
        itemListAdapter.popupWindow = OrderDetailsCallbacksApp.instance;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        DividerItemDecoration decoration = new DividerItemDecoration(context, linearLayoutManager.getOrientation());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(itemListAdapter);

        inflate.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        ((PopupWindow) orderDetailsCallbacks.target).setContentView(inflate);
        ((PopupWindow) orderDetailsCallbacks.target).showAsDropDown(actionsView);
    }

    /**
     * parseDouble trims leading and trailing spaces, so " 12.5 " counts as paid; "NaN" parses but
     * fails the <= 0 test, so it also counts as paid, while "-5" counts as unpaid.
     */
    private static boolean isUnpaid(String payment) {
        if (payment == null) {
            return true;
        }
        try {
            return Double.parseDouble(payment) <= 0.0d;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
