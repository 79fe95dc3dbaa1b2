/*
 * TextTypeMatcher that accepts PrecomputedText or PrecomputedTextWrapper; null and any other
 * CharSequence give false.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSpanFactory extends TextTypeMatcher {
    @Override
    public final boolean isPrecomputedText(CharSequence charSequence) {
        if ((charSequence instanceof PrecomputedText) || (charSequence instanceof PrecomputedTextWrapper)) {
            return true;
        }
        return false;
    }

    public PrecomputedTextSpanFactory(int i) {
        // The int goes unchanged to the superclass.
        super(i);
    }
}
