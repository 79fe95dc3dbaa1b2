/*
 * Handles a pick in the billing-term-begins choice dialog: the dialog closes, then the chosen
 * string goes first to the presenter's draft and then into the lazily created input field.
 */
package unnamed;

import android.content.DialogInterface;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import kotlin.Lazy;

/** The billing term start picked on the payment screen (kind 2) goes to the draft and its field. */
public final class SingleChoiceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object items;

    public SingleChoiceClickListener(int kind, Object target, Object items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        NewOrderPaymentInfoActivity activity = (NewOrderPaymentInfoActivity) target;
        // which is the picked row's position in the String array the dialog listed, so items must
        // hold those same entries in the same order.
        String begin = ((String[]) items)[which];
        activity.presenter.setBillingTermBegin(begin);
        ((InputField) ((Lazy) activity.billingTermBeginsInput).getValue()).set(begin);
    }
}
