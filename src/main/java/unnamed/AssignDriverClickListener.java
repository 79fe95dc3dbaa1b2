package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.assign_driver.AssignDriverCard;

/**
 * Taps on the assigned-driver card: 0 calls the driver, 1 writes to the driver, 2 (the assign
 * button) asks the card's host to pick a driver; a card that shows a driver re-assigns.
 */
public final class AssignDriverClickListener implements View.OnClickListener {
    public final AssignDriverCard card;
    public final int kind;

    public AssignDriverClickListener(AssignDriverCard card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils2.dialPhoneNumber(card.getContext(), card.driverPhone.getText().toString());
                return;
            case 1:
                AppUtils2.sendEmail(card.getContext(), card.driverEmail.getText().toString());
                return;
            default:
                if (card.actionListener != null) {
                    card.actionListener.assignDriver(card.order, card.user != null);
                }
        }
    }
}
