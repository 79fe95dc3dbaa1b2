/*
 * Click handler that switches an InputField between hidden and visible password text. The field's
 * flag holds the current mode: when set, the text is visible and a click hides it; when clear, a
 * click reveals it. Each click changes the eye icon, the input type and the flag together.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputEditText;

import androidx.core.content.ContextCompat;

public final class PasswordVisibilityToggle implements View.OnClickListener {

    public final InputField inputField;

    public PasswordVisibilityToggle(InputField inputField) {
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View view) {
        int inputType;
        InputField inputField = this.inputField;
        if (inputField.flag) {
            ImageView imageView = inputField.toggleVisibilityButton;
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_eye));
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;
        } else {
            ImageView imageView2 = inputField.toggleVisibilityButton;
            imageView2.setImageDrawable(ContextCompat.getDrawable(imageView2.getContext(), R.drawable.ic_eye_crossed));
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        }
        // The password variation is combined with TYPE_CLASS_TEXT so the field stays a text field.
        inputField.editText.setInputType(inputType | InputType.TYPE_CLASS_TEXT);
        TextInputEditText textInputEditText = inputField.editText;
        Editable text = textInputEditText.getText();
        // Puts the cursor back at the end of the text after the input type change.
        textInputEditText.setSelection(text.length());
        // Flipped last, so the branch above reads the mode as it was before this click.
        inputField.flag = !inputField.flag;
    }
}
