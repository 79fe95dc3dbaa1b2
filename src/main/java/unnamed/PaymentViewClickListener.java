/*
 * Handles clicks on a PaymentView, with the action chosen by actionType. Case 0 toggles the
 * extra-details holder and the label of the toggle. Any other value forwards the presenter's
 * payment to the view's listener, or does nothing when no listener is set.
 */
package unnamed;

import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.payment.PaymentView;

public final class PaymentViewClickListener implements View.OnClickListener {
    public final int actionType;
    public final PaymentView paymentView;

    public PaymentViewClickListener(PaymentView paymentView, int actionType) {
        this.actionType = actionType;
        this.paymentView = paymentView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                PaymentView paymentView = this.paymentView;
                // The label names what the next click will
                // do.
                if (paymentView.additionalInfoHolder.getVisibility() == View.GONE) {
                    paymentView.viewDetailsToggle.setText(paymentView.getContext().getString(R.string.label_hide_details));
                    paymentView.additionalInfoHolder.setVisibility(View.VISIBLE);
                } else {
                    paymentView.viewDetailsToggle.setText(paymentView.getContext().getString(R.string.label_show_details));
                    paymentView.additionalInfoHolder.setVisibility(View.GONE);
                }
                return;
            default:
                PaymentView paymentView2 = this.paymentView;
                PaymentListener paymentListener = paymentView2.listener;
                if (paymentListener != null) {
                    paymentListener.onPaymentClick(paymentView2.paymentPresenter.payment);
                    return;
                }
                return;
        }
    }
}
