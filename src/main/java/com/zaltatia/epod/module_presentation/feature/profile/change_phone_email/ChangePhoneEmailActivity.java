/*
 * Lets the user change either their phone number or their email, with one screen serving both
 * modes according to a boolean extra. onCreate builds a ChangePropertyPresenter, stores the mode
 * on it and points its view at this activity; the mode then sets the toolbar title, hint, input
 * type and length cap. Two helper objects read the activity's public fields:
 * PhoneNumberFormatWatcher reformats phone input as it is typed, and PropertySubmitListener
 * validates the input and sends the request when the keyboard action fires. The mode is saved in
 * onSaveInstanceState so a recreated activity gets the same mode back.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_phone_email;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.AppProviders;
import unnamed.ChangePhoneEmailView;
import unnamed.ChangePropertyPresenter;
import unnamed.KeyboardUtils;

public class ChangePhoneEmailActivity extends BaseActivity implements ChangePhoneEmailView {

    /**
     * Key for the phone-or-email flag in both the launching intent and the saved state.
     * PhoneEmailConfirmSentActivity uses the same literal, so it can relaunch this screen.
     */
    private static final String EXTRA_IS_PHONE_CHANGE = "EXTRA_IS_PHONE_CHANGE";

    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;
    @BindView(R.id.text_layout_change_field)
    TextInputLayout fieldLayout;
    @BindView(R.id.edit_text_change_field)
    EditText propertyView;
    // Form presenter
    public ChangePropertyPresenter presenter;
    // Phone input text formatter
    public PhoneNumberFormatWatcher textWatcher;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_email_phone_change;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppProviders.provideRepository();
        //是否修改的是手机号码
        boolean phoneChange = (Boolean) getExtraValue(savedInstanceState, EXTRA_IS_PHONE_CHANGE);
        presenter = new ChangePropertyPresenter(4, false);
        // Set before the watcher and submit listener are attached, because both read
        // presenter.phoneChange on every event.
        presenter.phoneChange = phoneChange;
        presenter.view = this;
        //判断显示内容：手机号码或者邮箱
        if (phoneChange) {
            setupToolbar(0, getString(R.string.screen_title_change_phone_number), null);
            fieldLayout.setHint(getString(R.string.input_hint_phone));
            propertyView.setInputType(InputType.TYPE_CLASS_PHONE);
            // The cap counts every character in the field, including any separators the phone
            // formatter inserts, not only digits.
            propertyView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        } else {
            setupToolbar(0, getString(R.string.screen_title_change_email), null);
            fieldLayout.setHint(getString(R.string.input_hint_email));
            propertyView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        //点击send后发送修改请求
        propertyView.setOnEditorActionListener(new PropertySubmitListener(this));
        //电话号码输入监听，添加空格
        textWatcher = new PhoneNumberFormatWatcher(this);
        // Added last so the watcher is already stored in textWatcher. PhoneNumberFormatWatcher
        // removes and re-adds this exact instance around each reformat.
        propertyView.addTextChangedListener(textWatcher);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to the destroyed activity, so later code does not reach
        // views that no longer exist.
        presenter.view = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Opens the keyboard on every resume so the user can type at once, including after
        // returning from another screen.
        KeyboardUtils.showKeyboard(this, propertyView);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the mode is saved. The typed text is not stored here.
        outState.putBoolean(EXTRA_IS_PHONE_CHANGE, presenter.phoneChange);
    }

    /**
     * Reverses what PropertySubmitListener does before sending: it hides the loader, shows the
     * input again and closes the keyboard.
     */
    public final void restoreForm() {
        loadingView.hide();
        fieldLayout.setVisibility(View.VISIBLE);

        KeyboardUtils.hideKeyboard(this);
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
