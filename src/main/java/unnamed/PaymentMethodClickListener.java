package unnamed;

import android.view.View;
import android.widget.CheckBox;

import cars.ship.epod.mobile.R;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * Clicks of the payment method dialog. Kind 0 is the submit button: the labels of the checked
 * rows go out on the dialog's subject as one ArrayList, in the order the dialog lists them, and
 * the dialog closes. Kinds 1 to 12 are the rows: a click toggles the row's check.
 */
public final class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentMethodDialogFragment dialog;
    public final int kind;

    public PaymentMethodClickListener(PaymentMethodDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The check box of each row kind (1 to 12), with the label it stands for. */
    private Object[] row(int rowKind) {
        PaymentMethodDialogFragment d = this.dialog;
        switch (rowKind) {
            case 1: return new Object[]{d.checkCompanyCheck$delegate, R.string.payment_method_company_check_ui};
            case 2: return new Object[]{d.checkP2p$delegate, R.string.payment_method_p2p_ui};
            case 3: return new Object[]{d.checkUship$delegate, R.string.payment_method_uship_ui};
            case 4: return new Object[]{d.checkVenmo$delegate, R.string.payment_method_venmo_ui};
            case 5: return new Object[]{d.checkWireTransfer$delegate, R.string.payment_method_wire_transfer_ui};
            case 6: return new Object[]{d.checkZelle$delegate, R.string.payment_method_zelle_ui};
            case 7: return new Object[]{d.checkAch$delegate, R.string.payment_method_ach_ui};
            case 8: return new Object[]{d.checkBusinessCheck$delegate, R.string.payment_method_business_check_ui};
            case 9: return new Object[]{d.checkCash$delegate, R.string.payment_method_cash_ui};
            case 10: return new Object[]{d.checkCashApp$delegate, R.string.payment_method_cash_app_ui};
            case 11: return new Object[]{d.checkCertifiedFunds$delegate, R.string.payment_method_certified_funds_ui};
            default: return new Object[]{d.checkComchek$delegate, R.string.payment_method_comchek_ui};
        }
    }

    private static CheckBox box(Object[] row) {
        return (CheckBox) ((Lazy) row[0]).getValue();
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 0) {
            CheckBox check = box(row(this.kind));
            check.setChecked(!check.isChecked());
            return;
        }
        // The dialog's own row order: ACH, business check, cash, Cash App, certified funds,
        // Comchek, company check, P2P, uShip, Venmo, wire transfer, Zelle.
        int[] order = {7, 8, 9, 10, 11, 12, 1, 2, 3, 4, 5, 6};
        ArrayList<String> selected = new ArrayList<>();
        for (int rowKind : order) {
            Object[] row = row(rowKind);
            if (box(row).isChecked()) {
                selected.add(this.dialog.getString((Integer) row[1]));
            }
        }
        this.dialog.subject.onNext(selected);
        this.dialog.dismiss();
    }
}
