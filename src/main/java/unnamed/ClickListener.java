package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;

import kotlin.Lazy;

import rx.functions.Action1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Taps of the new-order payment screen (back 0; the cash-on-pickup 1, cash-on-delivery 2 and
 * billing 3 rows, which flip their switches) and the answer of the order-created dialog (16:
 * true opens the new order to pick it up now; 15: yes marks the orders card's order paid) and the end
 * of the remote config fetch of the app-version check (18: the fetched values are activated, then the
 * check goes on in its DispatchAdapter).
 */
public final class ClickListener implements View.OnClickListener, Action1, OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = null;
    }

    public ClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        NewOrderPaymentInfoActivity activity = (NewOrderPaymentInfoActivity) target;
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                ((SwitchCompat) ((Lazy) activity.pickupSwitch).getValue()).toggle();
                break;
            case 2:
                ((SwitchCompat) ((Lazy) activity.deliverySwitch).getValue()).toggle();
                break;
            default:
                ((SwitchCompat) ((Lazy) activity.billingSwitch).getValue()).toggle();
                break;
        }
    }

    @Override
    public void call(Object value) {
        if (kind == 15 && Boolean.TRUE.equals(value)) {
            // The orders card's "mark as paid" confirmed: the holder's order is marked paid.
            OrdersActivity activity = (OrdersActivity) target;
            Order order = (Order) ActiveOrderHolder.INSTANCE.order;
            activity.showLoading();
            OrderApi.executor.execute(OrderApi.apiService.markLoadPayment(OrderUtils.extractLastPathSegment(order.getUrl())),
                    new OrderActionCallback(activity.presenter, order, 2), true);
            return;
        }
        if (kind == 16 && Boolean.TRUE.equals(value)) {
            OrdersActivity activity = (OrdersActivity) target;
            activity.presenter.openOrderDetails((Order) extra, null, null);
        }
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 18) {
            if (task.isSuccessful()) {
                ((FirebaseRemoteConfig) target).activate();
            }
            ((DispatchAdapter) extra).run();
        }
    }
}
