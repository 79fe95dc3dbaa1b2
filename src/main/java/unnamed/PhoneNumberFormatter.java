/*
 * TextWatcher that rewrites the field after each edit into the pattern (123) 456-7890 and then
 * moves the cursor. beforeTextChanged records the cursor position and the text length from before
 * the edit. afterTextChanged uses them to pick a cursor target from one of two fixed lookup
 * tables. The watcher detaches itself around setText, since setText would otherwise fire
 * afterTextChanged again and recurse.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PhoneNumberFormatter implements TextWatcher {
    public Object backwardMap;
    public final TextInputEditText editText;
    public Object forwardMap;
    public int previousLength;
    public int selectionStart;

    public PhoneNumberFormatter(TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.editText = editText;
        this.forwardMap = MapsKt.emptyMap();
        this.backwardMap = MapsKt.emptyMap();
        buildPositionMaps();
        buildPositionMaps();
    }

    // Cursor positions to use after formatting, keyed by the cursor position before the edit
    public final void buildPositionMaps() {
        // Used when the text did not get longer, such as after a delete; for example, a cursor at
        // 5 moves to 4.
        this.forwardMap = MapsKt.mapOf(new Pair(0, 0), new Pair(1, 0), new Pair(2, 1), new Pair(3, 2), new Pair(4, 3), new Pair(5, 4), new Pair(6, 5), new Pair(7, 4), new Pair(8, 7), new Pair(9, 8), new Pair(10, 9), new Pair(11, 9), new Pair(12, 11), new Pair(13, 12), new Pair(14, 13), new Pair(15, 14));
        // Used when the text got longer, such as after typing; for example, a cursor at 4 moves to
        // 7.
        this.backwardMap = MapsKt.mapOf(new Pair(0, 2), new Pair(1, 2), new Pair(2, 3), new Pair(3, 4), new Pair(4, 7), new Pair(5, 7), new Pair(6, 7), new Pair(7, 8), new Pair(8, 9), new Pair(9, 11), new Pair(10, 11), new Pair(11, 12), new Pair(12, 13), new Pair(13, 14), new Pair(14, 15), new Pair(15, 16));
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        this.editText.removeTextChangedListener(this);
        TextInputEditText textInputEditText = this.editText;
        String digits = AppUtils2.extractDigits(textInputEditText.getText().toString());
        // Example: digits 12345 give (123) 45 and 1234567890 give (123) 456-7890; up to three
        // digits are only wrapped in parentheses.
        String formatted = digits.length() == 0 ? "" : digits.length() <= 3 ? "(" + digits + ")" : digits.length() <= 6 ? "(" + digits.substring(0, 3) + ") " + digits.substring(3) : new Regex("(\\d{3})(\\d{3})(\\d+)").replace(digits, "($1) $2-$3");
        // With more than ten digits the typed text is left unformatted and the cursor is not
        // moved.
        if (formatted != null && formatted.replaceAll("\\D+", "").length() <= 10) {
            textInputEditText.setText(formatted);
            Integer position = this.previousLength < formatted.length() ? (Integer) ((Map) this.backwardMap).get(Integer.valueOf(this.selectionStart)) : (Integer) ((Map) this.forwardMap).get(Integer.valueOf(this.selectionStart));
            // A missing table entry counts as 0, and a target past the end is clamped to the new
            // length so setSelection gets a valid index.
            if ((position != null ? position.intValue() : 0) > formatted.length()) {
                position = Integer.valueOf(formatted.length());
            }
            textInputEditText.setSelection(position != null ? position.intValue() : 0);
        }
        textInputEditText.addTextChangedListener(this);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.selectionStart = this.editText.getSelectionStart();
        this.previousLength = text.length();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
