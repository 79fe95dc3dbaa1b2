package unnamed;

import android.view.View;

/**
 * Focus listener of the sign-up fields that only need to be filled in (name, company): they are
 * checked when the form is sent, so a focus change does nothing of its own.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
