package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputValidator implements Mapper {
    public final FocusDelegate delegate;
    public final int variant;

    public TextInputValidator(FocusDelegate focusDelegate, int variant) {
        this.variant = variant;
        this.delegate = focusDelegate;
    }

    @Override // unnamed.Mapper
    public final Object map(Object value) {
        // Variant 0 checks firstInputLayout, variant 1 checks editText, and any other variant
        // checks secondInputLayout. Each returns TRUE when check passes.
        int i = this.variant;
        CharSequence input = (CharSequence) value;
        if (i == 0) {
            FocusDelegate focusDelegate = this.delegate;
            TextInputLayout textInputLayout = (TextInputLayout) focusDelegate.firstInputLayout;
            if (focusDelegate.check(textInputLayout)) {
                return Boolean.TRUE;
            }
            // A failed check clears the layout's error before returning FALSE.
            textInputLayout.setError(null);
            return Boolean.FALSE;
        }
        if (i != 1) {
            FocusDelegate focusDelegate = this.delegate;
            TextInputLayout textInputLayout = (TextInputLayout) focusDelegate.secondInputLayout;
            if (focusDelegate.check(textInputLayout)) {
                return Boolean.TRUE;
            }
            textInputLayout.setError(null);
            return Boolean.FALSE;
        }
        FocusDelegate focusDelegate = this.delegate;
        final TextInputEditText textInputEditText = (TextInputEditText) focusDelegate.editText;
        if (focusDelegate.check(textInputEditText)) {
            return Boolean.TRUE;
        }
        // The runnable goes onto editLayout's message queue, so it runs after this call has
        // already returned FALSE.
        DelegateRunnable runnable = new DelegateRunnable(focusDelegate, 3);
        final TextInputLayout textInputLayout = (TextInputLayout) focusDelegate.editLayout;
        textInputLayout.post(runnable);
        return Boolean.FALSE;
    }
}
