/*
 * End icon for a text input that shows or hides a password by swapping the EditText's
 * transformation method. The icon counts as checked, meaning the text is visible, when no EditText
 * is attached or its transformation is not a PasswordTransformationMethod. Clicks go to a
 * ViewClickDispatcher built with this delegate, and both onInit and setEditText run applyMask.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cars.ship.epod.mobile.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {

    public final ViewClickDispatcher onIconClickListener = new ViewClickDispatcher(this, 15);
    public @DrawableRes int iconRes = R.drawable.design_password_eye;
    public EditText editText;

    public PasswordToggleEndIconDelegate(@NonNull TextInputLayout2 endIconView,
                                  @DrawableRes int endIconDrawableResId) {
        super(endIconView);
        // Zero means no custom drawable, so the default eye icon stays.
        if (endIconDrawableResId != 0) {
            this.iconRes = endIconDrawableResId;
        }
    }

    @Override
    public final void onInit() {
        applyMask();
    }

    @Override
    @StringRes
    public final int getHintRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    @DrawableRes
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final boolean isIconChecked() {
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return onIconClickListener;
    }

    @Override
    public final void setEditText(@Nullable EditText input) {
        editText = input;

        applyMask();
    }

    @Override
    public final void maskPassword() {
        // Does nothing until an EditText has been attached.
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void maskPasswordIfNeeded() {
        // Masks only when getInputType() equals one of the four password variation constants; any
        // other input type leaves the current transformation as it is.
        if (editText != null &&
                (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
                editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
