/*
 * RxJava Func1 that checks one field on a FocusDelegate and returns TRUE or FALSE as the result.
 * The variant picks the field, and FocusDelegate.check does the actual test. Name and phone
 * failures clear the layout's error at once, while an email failure posts a DispatchRunnable to
 * the email layout instead.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rx.functions.Func1;

public final class TextInputValidator implements Func1 {
    public final FocusDelegate delegate;
    public final int variant;

    public TextInputValidator(FocusDelegate focusDelegate, int variant) {
        this.variant = variant;
        this.delegate = focusDelegate;
    }

    @Override
    public final Object call(Object value) {
        // Variant 0 checks nameLayout, variant 1 checks emailInput, and any other variant
        // checks phoneLayout. Each returns TRUE when check passes.
        int i = this.variant;
        // The incoming value is cast but never read; each check reads the widget from the
        // delegate.
        CharSequence input = (CharSequence) value;
        if (i == 0) {
            FocusDelegate focusDelegate = this.delegate;
            TextInputLayout textInputLayout = focusDelegate.nameLayout;
            if (focusDelegate.check(textInputLayout)) {
                return Boolean.TRUE;
            }
            // On a failed check the layout's error text is cleared, not set, before FALSE is
            // returned.
            textInputLayout.setError(null);
            return Boolean.FALSE;
        }
        // Any variant other than 0 or 1 lands here, so unexpected values are treated as phone
        // checks.
        if (i != 1) {
            FocusDelegate focusDelegate = this.delegate;
            TextInputLayout textInputLayout = focusDelegate.phoneLayout;
            if (focusDelegate.check(textInputLayout)) {
                return Boolean.TRUE;
            }
            textInputLayout.setError(null);
            return Boolean.FALSE;
        }
        FocusDelegate focusDelegate = this.delegate;
        final TextInputEditText textInputEditText = focusDelegate.emailInput;
        // The email check runs on the edit text itself, unlike the other two, which check their
        // layouts.
        if (focusDelegate.check(textInputEditText)) {
            return Boolean.TRUE;
        }
        // The runnable goes onto emailLayout's message queue, so it runs after this call has
        // already returned FALSE.
        DispatchRunnable runnable = new DispatchRunnable(focusDelegate, 3);
        final TextInputLayout textInputLayout = focusDelegate.emailLayout;
        textInputLayout.post(runnable);
        return Boolean.FALSE;
    }
}
