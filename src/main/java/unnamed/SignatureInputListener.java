package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;

/**
 * The customer's fields on the signature screen: kind 3, the name's keyboard action, goes on to
 * the e-mail; kind 1 checks the e-mail as it is typed.
 */
public final class SignatureInputListener implements TextView.OnEditorActionListener, TextWatcher {
    public final TakeSignatureActivity activity;
    public final int kind;

    public SignatureInputListener(TakeSignatureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.emailEditText.requestFocus();
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        activity.validateEmail();
    }
}
