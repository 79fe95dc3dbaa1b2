/*
 * Connects DoLoginFragment's bound fields to views in a layout and installs click listeners on the
 * login, forgot-password and sign-up views; unbind reverses both. Each DoLoginClickListener
 * carries the fragment and an index that differs per view. The views are also kept in three
 * separate fields so unbind can detach each listener.
 */
package com.zaltatia.epod.module_presentation.feature.auth.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.DoLoginClickListener;

public class DoLoginFragment_ViewBinding implements Unbinder {
  public DoLoginFragment target;

  public View doLoginButtonView;
  public View forgotPasswordButtonView;
  public View signUpButtonView;

  public DoLoginFragment_ViewBinding(final DoLoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, and the
    // description names the field and method in that error.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_email, "field 'emailLayout'", TextInputLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'emailView'", EditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_password, "field 'passwordLayout'", TextInputLayout.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'passwordView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_do_login, "field 'buttonDoLogin' and method 'onDoLoginButtonClick'");
    target.buttonDoLogin = view;
    doLoginButtonView = view;
    view.setOnClickListener(new DoLoginClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.text_view_forgot_password_button, "field 'buttonForgotPassword' and method 'onForgotttenPasswordButtonClick'");
    target.buttonForgotPassword = view;
    forgotPasswordButtonView = view;
    view.setOnClickListener(new DoLoginClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.text_view_sign_up, "field 'buttonSignUp' and method 'onSignUpButtonClick'");
    // The sign-up view is found as a plain View for the listener and then cast to TextView for the
    // field, so a view of any other type fails here.
    target.buttonSignUp = Utils.castView(view, R.id.text_view_sign_up, "field 'buttonSignUp'", TextView.class);
    signUpButtonView = view;
    view.setOnClickListener(new DoLoginClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    DoLoginFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its view references once its view is destroyed.
    target.emailLayout = null;
    target.emailView = null;
    target.passwordLayout = null;
    target.passwordView = null;
    target.buttonDoLogin = null;
    target.buttonForgotPassword = null;
    target.buttonSignUp = null;

    // Removing the listeners drops each view's path back to the fragment through its click
    // listener.
    doLoginButtonView.setOnClickListener(null);
    doLoginButtonView = null;
    forgotPasswordButtonView.setOnClickListener(null);
    forgotPasswordButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
  }
}
