/*
 * Fills ChangePasswordActivity's view fields by id and wires the send button's click to a
 * ChangePasswordClickListener; unbind clears all of this. Each lookup goes through ButterKnife's
 * Utils and throws if the id is missing from the layout. The button is kept here as well as on the
 * activity, so unbind can detach its listener after the activity's field is nulled. A second
 * unbind throws IllegalStateException.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_password;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.ChangePasswordClickListener;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind nulls it, and that null marks the binding as cleared.
   */
  public ChangePasswordActivity target;

  /**
   * Holds the button only so unbind can remove its click listener.
   */
  public View buttonSendClickView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source);
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.rootView = Utils.findRequiredView(source, R.id.layout_passwords_form, "field 'rootView'");
    target.oldPasswordLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_old_password, "field 'oldPasswordLayout'", TextInputLayout.class);
    target.oldPasswordView = Utils.findRequiredViewAsType(source, R.id.edit_text_old_password, "field 'oldPasswordView'", TextView.class);
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_new_password, "field 'newPasswordLayout'", TextInputLayout.class);
    target.newPasswordView = Utils.findRequiredViewAsType(source, R.id.edit_text_new_password, "field 'newPasswordView'", TextView.class);
    target.passwordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_password_confirm, "field 'passwordConfirmLayout'", TextInputLayout.class);
    target.passwordConfirmView = Utils.findRequiredViewAsType(source, R.id.edit_text_password_confirm, "field 'passwordConfirmView'", TextView.class);
    // Found once as a plain View and stored both as the field and for the listener. The
    // description string names the field and the click method for the error message.
    View view = Utils.findRequiredView(source, R.id.button_change_password, "field 'buttonSend' and method 'onSendButtonClick'");
    target.buttonSend = view;
    buttonSendClickView = view;
    // The listener holds the activity. Index 0 identifies the send button's handler.
    view.setOnClickListener(new ChangePasswordClickListener(target, 0));
  }

  @Override
  public final void unbind() {
    // this.target is cleared right after the check, so a repeated call fails there instead of
    // clearing again.
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.rootView = null;
    target.oldPasswordLayout = null;
    target.oldPasswordView = null;
    target.newPasswordLayout = null;
    target.newPasswordView = null;
    target.passwordConfirmLayout = null;
    target.passwordConfirmView = null;
    target.buttonSend = null;

    // Removing the listener drops the button's reference to the activity.
    buttonSendClickView.setOnClickListener(null);
    buttonSendClickView = null;

    // The base class's bindings are cleared last.
    super.unbind();
  }
}
