/*
 * Reads and writes the payment part of the new-order draft that CreateOrderHelper holds, fetching
 * the draft again on every call so the presenter keeps no copy of it. Getters give null and
 * setters do nothing while there is no draft or no payment. Once an order is created, the draft is
 * cleared, then the screen stops loading and the orders list opens on the new order in a fresh
 * task.
 */
package unnamed;

import android.content.Intent;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;

import java.util.List;

/**
 * The payment step of the new-order flow: the draft's methods and billing term, and what follows
 * a created order (the draft goes, the orders list shows the new order).
 */
public final class NewOrderPaymentPresenter extends BasePresenter<PaymentInfoView> {
    public final CompositeHandlerApp handler;
    public final Object storage;
    public final Object sessionStore;
    public final boolean isEditMode;
    /**
     * This refers to the same list object as PaymentTerm.TERMS, not a copy of it.
     */
    public final List<PaymentTerm> paymentTerms = PaymentTerm.TERMS;
    /** Where the billing term starts counting. */
    public final String[] availableTransTypes = {"Pickup", "Delivery", "Invoice"};

    public NewOrderPaymentPresenter(CompositeHandlerApp handler, Object storage, Object sessionStore, boolean isEditMode) {
        super(4, false);
        this.handler = handler;
        this.storage = storage;
        this.sessionStore = sessionStore;
        this.isEditMode = isEditMode;
    }

    /**
     * Every getter and setter goes through this method, so none of them fails when there is no
     * draft.
     */
    private static NewOrderHolder.NOPayment payment() {
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        return order != null ? order.getPayment() : null;
    }

    public final List<String> getPickupMethods() {
        NewOrderHolder.NOPayment payment = payment();
        return payment != null ? payment.getPickupMethods() : null;
    }

    public final List<String> getDeliveryMethods() {
        NewOrderHolder.NOPayment payment = payment();
        return payment != null ? payment.getDeliveryMethods() : null;
    }

    public final List<String> getBillingMethods() {
        NewOrderHolder.NOPayment payment = payment();
        return payment != null ? payment.getBillingMethods() : null;
    }

    public final PaymentTerm getBillingTerm() {
        NewOrderHolder.NOPayment payment = payment();
        return payment != null ? payment.getBillingTerm() : null;
    }

    public final String getBillingTermBegin() {
        NewOrderHolder.NOPayment payment = payment();
        return payment != null ? payment.getBillingTermBegin() : null;
    }

    public final void setBillingTermBegin(String begin) {
        NewOrderHolder.NOPayment payment = payment();
        if (payment != null) {
            payment.setBillingTermBegin(begin);
        }
    }

    /**
     * The term is written into the draft's payment in place; with no draft, the value is dropped
     * without notice.
     */
    public final void setBillingTerm(PaymentTerm term) {
        NewOrderHolder.NOPayment payment = payment();
        if (payment != null) {
            payment.setBillingTerm(term);
        }
    }

    /** The created order is shown on the orders list, which offers to pick it up. */
    public final void onOrderCreated(Order order) {
        // The draft is cleared before the attach check, so it goes even when the screen is already
        // detached.
        CreateOrderHelper.clearOrder();
        if (!isViewAttached()) {
            return;
        }
        // The attached view must be the payment info activity for this cast to hold.
        NewOrderPaymentInfoActivity activity = (NewOrderPaymentInfoActivity) view;
        activity.hideLoadingAndValidate();
        Intent intent = OrdersActivity.createIntent(activity, null, order.getUrl(), false, true, false);
        // CLEAR_TASK with NEW_TASK drops the whole new-order flow from the back stack, so Back
        // cannot return to the draft that was just cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
