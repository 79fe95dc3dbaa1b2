/*
 * A SuperCaller subclass bound to one AppCompatTextView, built with that view and 4. It forwards
 * max and min text size values through AppCompatTextView.access$1101 and access$1001.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewAutoSizeHelper extends SuperCaller {
    public final AppCompatTextView textView;

    @Override
    public final void applyMaxTextSize(int value) {
        AppCompatTextView.access$1101(this.textView, value);
    }

    @Override
    public final void applyMinTextSize(int value) {
        AppCompatTextView.access$1001(this.textView, value);
    }

    public TextViewAutoSizeHelper(AppCompatTextView textView) {
        super(textView, 4);
        this.textView = textView;
    }
}
