package com.zaltatia.epod.module_presentation.feature.profile.change_password;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
   public final ChangePasswordActivity activity;

   public PasswordEditorActionListener(ChangePasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Submits on the send action or on EditorInfo.IME_NULL, used for a
      // hardware Enter. Other actions return false and get default handling.
      if(actionId != R.id.send && actionId != EditorInfo.IME_NULL) {
         return false;
      } else {
         ChangePasswordActivity activity = this.activity;
         activity.presenter.changePassword(activity.oldPasswordView.getText().toString(), activity.newPasswordView.getText().toString(), activity.passwordConfirmView.getText().toString());
         return true;
      }
   }
}
