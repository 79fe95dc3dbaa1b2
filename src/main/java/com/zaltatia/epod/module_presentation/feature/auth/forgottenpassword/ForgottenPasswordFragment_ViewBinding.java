/*
 * Connects ForgottenPasswordFragment's bound fields to the views in a layout and installs the
 * click listeners for the send and go-back buttons, then undoes both in unbind. Each required
 * lookup throws if the id is missing or the view has the wrong type, and the description string
 * names the field and method in that error.
 */
package com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.ForgottenPasswordClickListener;

public class ForgottenPasswordFragment_ViewBinding implements Unbinder {
  public ForgottenPasswordFragment target;

  public View sendButtonView;
  public View goBackButtonView;

  public ForgottenPasswordFragment_ViewBinding(final ForgottenPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    target.instructionsView = Utils.findRequiredView(source, R.id.text_view_instructions, "field 'instructionsView'");
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_email, "field 'emailLayout'", TextInputLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'emailView'", TextView.class);
    // The same view object is kept in sendButtonView so unbind can still remove its listener after
    // the fragment field is cleared.
    view = Utils.findRequiredView(source, R.id.button_reset_password, "field 'buttonSend' and method 'onSendButtonClick'");
    target.buttonSend = view;
    sendButtonView = view;
    view.setOnClickListener(new ForgottenPasswordClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.text_view_go_back_button, "field 'buttonGoBack' and method 'onGoBackButtonClick'");
    target.buttonGoBack = view;
    goBackButtonView = view;
    view.setOnClickListener(new ForgottenPasswordClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    ForgottenPasswordFragment target = this.target;
    // A second unbind call fails here, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructionsView = null;
    target.emailLayout = null;
    target.emailView = null;
    target.buttonSend = null;
    target.buttonGoBack = null;

    // Removing the listeners drops the views' references to the fragment, which the click
    // listeners hold.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    goBackButtonView.setOnClickListener(null);
    goBackButtonView = null;
  }
}
