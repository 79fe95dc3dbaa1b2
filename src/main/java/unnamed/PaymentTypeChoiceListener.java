package unnamed;

import android.content.DialogInterface;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import kotlin.Lazy;

/**
 * Dialog choices of the payment screen: "Yes" of cancel-changes (0) ends the edit unsaved; a
 * billing term picked from the list (1) goes to the draft and its field.
 */
public final class PaymentTypeChoiceListener implements DialogInterface.OnClickListener {
    public final NewOrderPaymentInfoActivity activity;
    public final int kind;

    public PaymentTypeChoiceListener(NewOrderPaymentInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            activity.finishWithResult(false);
            return;
        }
        PaymentTerm term = activity.presenter.paymentTerms.get(which);
        activity.presenter.setBillingTerm(term);
        ((InputField) ((Lazy) activity.billingDaysInput).getValue()).set(term.getShortLabel());
    }
}
