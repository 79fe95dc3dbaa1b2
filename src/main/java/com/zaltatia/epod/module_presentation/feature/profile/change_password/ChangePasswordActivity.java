/*
 * Change-password screen with fields for the old, new and confirmation passwords and a send
 * button. A button click and the editor action on the confirmation field both pass the three
 * current texts to ChangePasswordPresenter.changePassword. ButterKnife fills the bound fields, so
 * every bound id must exist in activity_password_change. The presenter is created in onCreate, and
 * onDestroy clears its view.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_password;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.AppProviders;
import unnamed.ChangePasswordView;
import unnamed.OrderApi;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {
   @BindView(R.id.button_change_password)
   View buttonSend;
   @BindView(R.id.loading_view)
   LoadingTextIndicator loadingView;
   @BindView(R.id.text_layout_new_password)
   TextInputLayout newPasswordLayout;
   @BindView(R.id.edit_text_new_password)
   TextView newPasswordView;
   @BindView(R.id.text_layout_old_password)
   TextInputLayout oldPasswordLayout;
   @BindView(R.id.edit_text_old_password)
   TextView oldPasswordView;
   /**
    * Set in onCreate. PasswordEditorActionListener reaches it through the activity, so it must
    * exist before the confirmation field can submit.
    */
   public ChangePasswordPresenter presenter;
   @BindView(R.id.text_layout_password_confirm)
   TextInputLayout passwordConfirmLayout;
   @BindView(R.id.edit_text_password_confirm)
   TextView passwordConfirmView;
   @BindView(R.id.layout_passwords_form)
   View rootView;


   @Override
   public final int getLayoutId() {
      return R.layout.activity_password_change;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setToolbarTitle2(this.getString(R.string.screen_title_change_password));
      OrderApi api = OrderApi.INSTANCE;
      OrderApi api2 = OrderApi.INSTANCE;
      // The presenter is created per activity and bound by setting view directly.
      // onDestroy undoes this.
      this.presenter = new ChangePasswordPresenter(4, false);
      this.presenter.view = this;
      // Lets the keyboard's action on the last field submit the form the same way the button does.
      this.passwordConfirmView.setOnEditorActionListener(new PasswordEditorActionListener(this));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Detaches the presenter after the base class's own teardown.
      this.presenter.view = null;
   }

   /**
    * Reads the texts at click time and passes them in the order old, new, confirmation.
    */
   @OnClick({2131362020})
   public void onSendButtonClick() {
      this.presenter.changePassword(this.oldPasswordView.getText().toString(), this.newPasswordView.getText().toString(), this.passwordConfirmView.getText().toString());
   }
}
