/*
 * Handles the keyboard's send or Enter action on the change-phone/email screen. It validates the
 * trimmed input according to the presenter's mode and shows a toast and stops if the input is bad.
 * If the input is valid, it swaps the form for a loading message, closes the keyboard and queues
 * the matching phone or email change request through OrderApi. A PhoneEmailChangeCallback built
 * from the presenter and the input receives the result.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_phone_email;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.json_requests.EmailRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.PhoneRequestBody;

import retrofit2.Call;

import unnamed.AppUtils2;
import unnamed.ChangePropertyPresenter;
import unnamed.KotlinUnit;
import unnamed.OrderApi;
import unnamed.PhoneEmailChangeCallback;
import unnamed.KeyboardUtils;

/**
 * Keyboard's button ('Send' or default 'Enter') tap listener
 * Tapping it will results in hiding the keyboard and sending the request
 *
 * 监听键盘发送按钮的点击，点击之后发出隐藏键盘并在后台发起请求
 */
public final class PropertySubmitListener implements TextView.OnEditorActionListener {

  public final ChangePhoneEmailActivity activity;

  public PropertySubmitListener(ChangePhoneEmailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // R.id.send covers the layout's custom IME action. IME_NULL is the id a plain Enter key press
    // arrives with. Any other action falls through to return false.
    if (actionId == R.id.send || actionId == EditorInfo.IME_NULL) {
      ChangePropertyPresenter presenter = activity.presenter;
      //输入的内容
      String property = activity.propertyView.getText().toString().trim();
      boolean phoneChange = presenter.phoneChange;

      if (phoneChange) {
        //抽取数字
        String stripped = AppUtils2.extractDigits(property);
        // Text that holds only separators or letters leaves no digits, so it is rejected as empty
        // rather than as invalid.
        if (TextUtils.isEmpty(stripped)) {
          ((ChangePhoneEmailActivity) presenter.view).showToast("The phone number should not be empty!");
          // Returning true on a validation failure consumes the action: the keyboard and field
          // stay as they are and nothing is sent.
          return true;
        }
        // Rejects the input if anything other than digits remains after extraction.
        if (!TextUtils.isDigitsOnly(stripped)) {
          ((ChangePhoneEmailActivity) presenter.view).showToast("The phone number should not contain letters and special symbols!");
          return true;
        }
      } else {
        // Because the text is trimmed first, input that is only spaces counts as empty.
        if (TextUtils.isEmpty(property)) {
          ((ChangePhoneEmailActivity) presenter.view).showToast("The email should not be empty!");
          return true;
        }
        if (!AppUtils2.isValidEmail(property)) {
          ((ChangePhoneEmailActivity) presenter.view).showToast("The email is not valid!");
          return true;
        }
      }

      // The view is read back from the presenter, the same object as activity while it is
      // attached.
      ChangePhoneEmailActivity view = (ChangePhoneEmailActivity) presenter.view;
      String message = view.getString(R.string.loader_message_sending);
      view.loadingView.showMessage(message);
      // Hiding the field while the request runs stops a second submit. restoreForm shows it again.
      view.fieldLayout.setVisibility(View.GONE);
      KeyboardUtils.hideKeyboard(view);

      if (phoneChange) {
        PhoneEmailChangeCallback callback = new PhoneEmailChangeCallback(presenter, property, 0);
        // The body holds the trimmed text as typed, formatter separators included, not the
        // extracted digits.
        PhoneRequestBody body = new PhoneRequestBody(property);
        Call<KotlinUnit> call = OrderApi.apiService.sendPhoneNumberChangeRequest(body);
        // The phone and email branches differ only in the body type, the API method and the last
        // callback argument (0 for phone, 1 for email).
        OrderApi.executor.execute(call, callback, true);
      } else {
        PhoneEmailChangeCallback callback = new PhoneEmailChangeCallback(presenter, property, 1);
        EmailRequestBody body = new EmailRequestBody(property);
        Call<KotlinUnit> call = OrderApi.apiService.sendEmailChangeRequest(body);
        OrderApi.executor.execute(call, callback, true);
      }
      // Also consumed on success, so the editor takes no further default action.
      return true;
    }
    // Other editor actions are left to the default handling.
    return false;
  }
}
