package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * An amount field of the payment screen (kind 9): its digits are shown as whole dollars with
 * thousands separators, e.g. 12500 as "12,500".
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final Object target;
    public final int kind;
    private boolean formatting;

    public TextWatcherAdapter(Object target, int kind) {
        this.target = target;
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
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("\\D+", "");
        String formatted = digits.isEmpty() ? "" : NumberFormat.getIntegerInstance(Locale.US).format(Long.parseLong(digits));
        if (!formatted.equals(s.toString())) {
            formatting = true;
            EditText field = (EditText) target;
            field.setText(formatted);
            field.setSelection(formatted.length());
            formatting = false;
        }
    }
}
