package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rx.subscriptions.CompositeSubscription;

/**
 * Checks of the user form's name, email and phone fields. A field that the form hides is optional.
 * A field shows its error when it loses focus with a wrong value; typing clears the error.
 */
public final class FocusDelegate {
    public CompositeSubscription subscriptions;
    public Activity activity;
    public TextInputLayout nameLayout;
    public TextInputEditText nameInput;
    public TextInputLayout phoneLayout;
    public TextInputEditText phoneInput;
    public TextInputLayout emailLayout;
    public TextInputEditText emailInput;
    /** While editing, the contact field (email or phone) that the user's roles leave optional. */
    public TextInputLayout optionalLayout;

    /** A hidden field and the optional one are not checked. */
    public final boolean isOptional(TextInputLayout layout) {
        return layout.getVisibility() != View.VISIBLE || layout == optionalLayout;
    }

    public final boolean isNameValid(String name) {
        return !name.trim().isEmpty();
    }

    public final boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public final boolean isPhoneValid(String phone) {
        return Patterns.PHONE.matcher(phone.trim()).matches();
    }

    /** True when the field of the given layout or input is optional or holds a valid value. */
    public final boolean check(View field) {
        if (field == nameLayout || field == nameInput) {
            return isOptional(nameLayout) || isNameValid(nameInput.getText().toString());
        }
        if (field == emailLayout || field == emailInput) {
            return isOptional(emailLayout) || isEmailValid(emailInput.getText().toString());
        }
        return isOptional(phoneLayout) || isPhoneValid(phoneInput.getText().toString());
    }

    /** A field that the form hides is not checked when its focus changes. */
    public final boolean shouldSkip(View field) {
        if (field == nameLayout || field == nameInput) {
            return isOptional(nameLayout);
        }
        if (field == emailLayout || field == emailInput) {
            return isOptional(emailLayout);
        }
        return isOptional(phoneLayout);
    }

    public final void onFirstInputChanged(Editable text) {
        nameLayout.setError(check(nameLayout) ? null : "Please enter a name");
    }

    public final void onSecondInputChanged(Editable text) {
        emailLayout.setError(check(emailLayout) ? null : "Invalid email address");
    }

    public final void onThirdInputChanged(Editable text) {
        phoneLayout.setError(check(phoneLayout) ? null : "Invalid phone number");
    }
}
