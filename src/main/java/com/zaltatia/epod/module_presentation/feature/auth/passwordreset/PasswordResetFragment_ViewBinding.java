/*
 * Binds the password reset fragment to an inflated layout. Each view is looked up by id in the
 * root view and stored in the matching fragment field, and a lookup fails with an exception that
 * names the field if the id is missing or the type differs. The send, cancel and terms link views
 * get a PasswordResetClickListener tagged 0, 1 and 2, and the description strings name
 * onSendButtonClick, onCancelButtonClick and onTermsAndConditionsButtonClick. unbind undoes all of
 * this, and it may run only once.
 */
package com.zaltatia.epod.module_presentation.feature.auth.passwordreset;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.PasswordResetClickListener;

public class PasswordResetFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    public PasswordResetFragment target;

    /**
     * These click views are kept here so unbind can remove their listeners; the terms link has no
     * field on the fragment.
     */
    public View sendButtonView;
    public View cancelButtonView;
    public View termsLinkView;

    public PasswordResetFragment_ViewBinding(final PasswordResetFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes only into the error message thrown when this view is missing
        // or has the wrong type.
        target.instructionsView = Utils.findRequiredViewAsType(source, R.id.text_view_instructions, "field 'instructionsView'", TextView.class);

        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_new_password, "field 'passwordLayout'", TextInputLayout.class);

        target.passwordView = Utils.findRequiredViewAsType(source, R.id.edit_text_new_password, "field 'passwordView'", TextView.class);

        target.passwordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_password_confirm, "field 'passwordConfirmLayout'", TextInputLayout.class);

        target.passwordConfirmView = Utils.findRequiredViewAsType(source, R.id.edit_text_password_confirm, "field 'passwordConfirmView'", TextView.class);

        target.passwordRequirementsView = Utils.findRequiredViewAsType(source, R.id.text_view_password_requirements, "field 'passwordRequirementsView'", TextView.class);

        target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_check, "field 'termsAndConditions'", RelativeLayout.class);

        target.termsAndConditionsCheckbox = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_checkbox, "field 'termsAndConditionsCheckbox'", CheckBox.class);

        // The send button is stored both on the fragment and here, and the copy here is used to
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.button_reset_password, "field 'buttonSend' and method 'onSendButtonClick'");
        target.buttonSend = view;
        sendButtonView = view;
        view.setOnClickListener(new PasswordResetClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.text_view_cancel_button, "field 'buttonCancel' and method 'onCancelButtonClick'");
        target.buttonCancel = view;
        cancelButtonView = view;
        view.setOnClickListener(new PasswordResetClickListener(target, 1));

        // The terms link gets only a click listener and no fragment field.
        view = Utils.findRequiredView(source, R.id.terms_and_conditions_link, "method 'onTermsAndConditionsButtonClick'");
        termsLinkView = view;
        view.setOnClickListener(new PasswordResetClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        PasswordResetFragment temp = target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            temp.instructionsView = null;
            temp.passwordLayout = null;
            temp.passwordView = null;
            temp.passwordConfirmLayout = null;
            temp.passwordConfirmView = null;
            temp.passwordRequirementsView = null;
            temp.termsAndConditions = null;
            temp.termsAndConditionsCheckbox = null;
            temp.buttonSend = null;
            temp.buttonCancel = null;

            // Removing the listeners drops the fragment reference that each
            // PasswordResetClickListener was given.
            sendButtonView.setOnClickListener(null);
            sendButtonView = null;

            cancelButtonView.setOnClickListener(null);
            cancelButtonView = null;

            termsLinkView.setOnClickListener(null);
            termsLinkView = null;

        }
    }
}
