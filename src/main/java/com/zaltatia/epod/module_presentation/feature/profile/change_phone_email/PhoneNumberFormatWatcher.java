/*
 * Reformats the phone number in the edit field after each change, but only when the screen is in
 * phone mode. In email mode the text is left untouched.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_phone_email;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats the phone number while it is typed
 *
 * 格式化和规范电话输入格式
 */
public final class PhoneNumberFormatWatcher implements TextWatcher {

    public final ChangePhoneEmailActivity activity;

    public PhoneNumberFormatWatcher(ChangePhoneEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        ChangePhoneEmailActivity activity = this.activity;
        if (activity.presenter.phoneChange) {
            // Removing the watcher first stops the setText below from firing afterTextChanged
            // again, which would recurse without end.
            activity.propertyView.removeTextChangedListener(activity.textWatcher);
            // Formats the whole current text rather than the changed range, so every edit regroups
            // the full number.
            String formatted = PhoneNumberUtils.formatNumber(activity.propertyView.getText().toString());
            activity.propertyView.setText(formatted);
            // setText puts the caret back at the start, so it is moved to the end to let typing
            // continue.
            activity.propertyView.setSelection(activity.propertyView.getText().length());
            activity.propertyView.addTextChangedListener(activity.textWatcher);
        }

        s.length();
    }
}
