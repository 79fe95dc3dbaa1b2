/*
 * Hides the view whenever the text passed in has an empty string form and shows it otherwise,
 * returning Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows a field's clear button while the field holds text. */
public final class ButtonToggle implements Function1 {
    public final View button;
    public final int kind;

    public ButtonToggle(View button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // A null text throws NullPointerException. GONE also removes the button's layout space.
        button.setVisibility(text.toString().isEmpty() ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
