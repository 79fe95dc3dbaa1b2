/*
 * Validates the three password inputs on the change-password screen. When they pass, it puts the
 * screen into a loading state and sends the change request, and PasswordChangeCallback handles the
 * reply. The checks run in the order old password, new password, confirmation, and stop at the
 * first failure, whose message goes on that field's layout. The method casts view without checking
 * it, so the view must be attached when it is called.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_password;

import android.content.Context;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.json_requests.PasswordChangeRequestBody;

import retrofit2.Call;

import unnamed.ApiFailure;
import unnamed.BasePresenter;
import unnamed.KotlinUnit;
import unnamed.KeyboardUtils;
import unnamed.OrderApi;
import unnamed.PasswordValidator;
import unnamed.ValidationResult;

public final class ChangePasswordPresenter extends BasePresenter {
   /**
    * Errors from the previous attempt are cleared first, so only the current failure, if any, is
    * shown.
    */
   public final void changePassword(String oldPassword, String newPassword, String confirmation) {
      ((ChangePasswordActivity)this.view).oldPasswordLayout.setError((CharSequence)null);
      ((ChangePasswordActivity)this.view).newPasswordLayout.setError((CharSequence)null);
      ((ChangePasswordActivity)this.view).passwordConfirmLayout.setError((CharSequence)null);
      // Only the emptiness check trims the input, so "   " counts as empty. The old password is
      // sent untrimmed.
      if(oldPassword.trim().isEmpty()) {
         ((ChangePasswordActivity)this.view).oldPasswordLayout.setError("Password should not be empty!");
      } else {
         // An ApiFailure result means the new password was rejected, and its exception's message
         // becomes the error text.
         ValidationResult result = PasswordValidator.validate(newPassword);
         if(result instanceof ApiFailure) {
            String message = ((ApiFailure)result).exception.getMessage();
            ((ChangePasswordActivity)this.view).newPasswordLayout.setError(message);
         } else if(!newPassword.equals(confirmation)) {
            ((ChangePasswordActivity)this.view).passwordConfirmLayout.setError("The passwords do not match!");
         } else {
            String loadingMessage = ((Context)this.view).getString(R.string.loader_message_loading);
            ChangePasswordActivity activity = (ChangePasswordActivity)this.view;
            // The button is disabled and the form hidden while the request runs, so the same
            // change cannot be sent twice. PasswordChangeCallback restores both on success and on
            // error.
            activity.buttonSend.setEnabled(false);
            activity.loadingView.showMessage(loadingMessage);
            activity.rootView.setVisibility(View.INVISIBLE);
            activity.buttonSend.setVisibility(View.INVISIBLE);
            KeyboardUtils.hideKeyboard(activity);
            PasswordChangeCallback callback = new PasswordChangeCallback(this);
            OrderApi api = OrderApi.INSTANCE;
            PasswordChangeRequestBody body = new PasswordChangeRequestBody(oldPassword, newPassword);
            Call<KotlinUnit> call = OrderApi.apiService.changeUserPassword(body);
            // The call is queued to run asynchronously, and its result arrives through the
            // callback.
            OrderApi.executor.enqueue(call, callback, true);
         }
      }
   }

   public ChangePasswordPresenter(int mode, boolean flag) {
      super(mode, flag);
   }
}
