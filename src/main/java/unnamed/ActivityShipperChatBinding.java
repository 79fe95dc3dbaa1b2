/*
 * Looks up the shipper chat screen's views once, under the given root, so that callers can reach
 * them as final fields. Because the constructor is private, bind is the only way to make one.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

/**
 * View binding of activity_shipper_chat, bound to its root view.
 */
public final class ActivityShipperChatBinding {
    public final View rootLayout;
    public final TextView shipperName;
    public final View closeButton;
    public final View buttonSend;
    public final EditText inputEditText;
    public final View loadingView;
    public final View buttonNewMessagesReceived;
    public final RecyclerView messagesRecyclerView;
    public final TextView thirdPartyIsTypingLabel;

    private ActivityShipperChatBinding(View root) {
        // rootLayout is the root that was passed in, not a looked-up child.
        this.rootLayout = root;
        // findViewById gives null when the root has no view with that id. The cast to each field's
        // type happens at assignment and fails with ClassCastException on a mismatch.
        this.shipperName = root.findViewById(R.id.shipper_name);
        this.closeButton = root.findViewById(R.id.close_button);
        this.buttonSend = root.findViewById(R.id.button_send);
        this.inputEditText = root.findViewById(R.id.input_edit_text);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.buttonNewMessagesReceived = root.findViewById(R.id.button_new_messages_received);
        this.messagesRecyclerView = root.findViewById(R.id.messages_recycler_view);
        this.thirdPartyIsTypingLabel = root.findViewById(R.id.third_party_is_typing_label);
    }

    public static ActivityShipperChatBinding bind(View root) {
        // Every call builds a new binding and repeats all the lookups.
        return new ActivityShipperChatBinding(root);
    }
}
