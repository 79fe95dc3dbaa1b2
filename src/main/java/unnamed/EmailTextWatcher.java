package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.SendBolFragment;

/**
 * The send-BOL email field: each change checks the address again once typing pauses for half a
 * second (the fragment's pending check enables or disables the send button).
 */
public final class EmailTextWatcher implements TextWatcher {
    public final SendBolFragment fragment;
    public final int kind;

    public EmailTextWatcher(SendBolFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.mainHandler.removeCallbacks(fragment.pendingRunnable);
        fragment.mainHandler.postDelayed(fragment.pendingRunnable, 500L);
    }
}
