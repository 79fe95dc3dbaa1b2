/*
 * Handles the reply to the change-password request sent by ChangePasswordPresenter. Both outcomes
 * first undo the loading state: the button is enabled, the loader hidden, the form and button
 * shown and the keyboard hidden. On success it logs an analytics event, clears the fields, shows a
 * toast and closes the screen. On error, Logger3 gets the first chance to handle a no-network
 * case; otherwise the fields are cleared and the error message is shown in a dialog. While the
 * view is detached the screen is not touched, although the success event is still logged.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_password;

import android.view.View;
import android.widget.Toast;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.remote.ApiException;

import unnamed.AnalyticsTracker;
import unnamed.ApiCallback;
import unnamed.BaseActivity2;
import unnamed.DelegatingHandler;
import unnamed.DialogFactory2;
import unnamed.KeyboardUtils;
import unnamed.Logger3;

public final class PasswordChangeCallback implements ApiCallback {
   public final ChangePasswordPresenter presenter;

   public PasswordChangeCallback(ChangePasswordPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onError(ApiException exception) {
      ChangePasswordPresenter presenter = this.presenter;
      // With no view attached, the error is dropped and nothing is shown.
      if(presenter.isViewAttached()) {
         ChangePasswordActivity activity = (ChangePasswordActivity)presenter.view;
         activity.buttonSend.setEnabled(true);
         activity.loadingView.hide();
         activity.rootView.setVisibility(View.VISIBLE);
         activity.buttonSend.setVisibility(View.VISIBLE);
         KeyboardUtils.hideKeyboard(activity);
         BaseActivity2 baseActivity = (BaseActivity2)presenter.view;
         String noNetworkHint = Logger3.getNoNetworkHint(baseActivity, R.string.no_network_hint_change_pass);
         // When handleNoNetwork returns true it has handled the error itself, and no dialog is
         // shown here.
         if(!Logger3.handleNoNetwork(baseActivity, exception.getMessage(), noNetworkHint)) {
            String message = exception.getMessage();
            ChangePasswordActivity errorActivity = (ChangePasswordActivity)presenter.view;
            // The fields are emptied so the user types all three passwords again after a failure.
            errorActivity.oldPasswordView.setText("");
            errorActivity.newPasswordView.setText("");
            errorActivity.passwordConfirmView.setText("");
            DialogFactory2.createInfoDialog(errorActivity.getString(R.string.dialog_title_error), message, errorActivity, "OK").show();
         }
      }

   }

   /**
    * The analytics event is logged before the attached check, so it is recorded even if the screen
    * is already gone.
    */
   @Override
   public final void onSuccess(Object response) {
      ((AnalyticsTracker)DelegatingHandler.getInstance().delegate).logEvent((String)null, "Password Changed");
      ChangePasswordPresenter presenter = this.presenter;
      if(!presenter.isViewAttached()) {
         return;
      }
      ChangePasswordActivity activity = (ChangePasswordActivity)presenter.view;
      activity.buttonSend.setEnabled(true);
      activity.loadingView.hide();
      activity.rootView.setVisibility(View.VISIBLE);
      activity.buttonSend.setVisibility(View.VISIBLE);
      KeyboardUtils.hideKeyboard(activity);
      ChangePasswordActivity doneActivity = (ChangePasswordActivity)presenter.view;
      doneActivity.oldPasswordView.setText("");
      doneActivity.newPasswordView.setText("");
      doneActivity.passwordConfirmView.setText("");
      Toast.makeText(doneActivity, "Password changed successfully!", Toast.LENGTH_LONG).show();
      // Closes the change-password screen once the success toast has been queued.
      doneActivity.finish();
   }
}
