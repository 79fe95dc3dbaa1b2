package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;

/**
 * The order files screen's buttons as its view binding wires them: 0 sends the BOLs, 1 adds a
 * photo from the dispatcher's card, 2 from the driver's card.
 */
public final class OrderFilesClickListener implements View.OnClickListener {
    public final OrderFilesActivity target;
    public final int kind;

    public OrderFilesClickListener(OrderFilesActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.onSendBolClick();
                return;
            case 1:
                target.onAddPhotoClickOnDispatcherCard();
                return;
            default:
                target.onAddPhotoClickOnDriverCard();
        }
    }
}
