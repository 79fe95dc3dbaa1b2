package unnamed;

import android.view.View;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.SendBolFragment;

import cars.ship.epod.mobile.R;

/**
 * The send-BOL form's buttons: kind 0 sends the active order's BOL to the typed email (the answer
 * goes to RequestCallback kind 22, which shows the result), 1 closes the screen.
 */
public final class SendBolClickListener implements View.OnClickListener {
    public final SendBolFragment fragment;
    public final int kind;

    public SendBolClickListener(SendBolFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            fragment.getActivity().finish();
            return;
        }
        String email = fragment.emailInput.getText().toString().trim();
        Order order = (Order) ActiveOrderHolder.INSTANCE.order;
        // 2 is the fragment's pending state: a recreated form stays hidden until the answer comes.
        fragment.resultState = 2;
        fragment.contentView.setVisibility(View.INVISIBLE);
        fragment.loadingView.showMessage(fragment.getString(R.string.loader_message_sending));
        fragment.emailInput.setEnabled(false);
        fragment.sendButton.setEnabled(false);
        OrderApi.sendBol(order.getId(), email, new RequestCallback(fragment, 22));
    }
}
