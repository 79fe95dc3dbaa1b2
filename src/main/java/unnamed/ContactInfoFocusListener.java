/*
 * Reacts to focus changes on two input fields of the new-order contact screen, and picks its
 * behaviour by a kind fixed at construction. Kind 0 drives the location field: gaining focus
 * refills it from the presenter and enables location search, and losing focus passes its text to
 * truncateText with 30 before showLocationSearch runs. Every other kind checks the contact number
 * once focus leaves a non-empty field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import kotlin.Pair;

public final class ContactInfoFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final NewOrderSetContactInfoActivity activity;

    public ContactInfoFocusListener(NewOrderSetContactInfoActivity newOrderSetContactInfoActivity, int i) {
        this.kind = i;
        this.activity = newOrderSetContactInfoActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        NewOrderSetContactInfoActivity newOrderSetContactInfoActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = NewOrderSetContactInfoActivity.requestCode;
                if (hasFocus) {
                    InputField loc = newOrderSetContactInfoActivity.getLocationField();
                    ContactEditor editor2 = newOrderSetContactInfoActivity.presenter;
                    String contactValue = null;
                    // The presenter must be set before this field can gain focus; when it is null,
                    // the listener ends in an exception instead of filling the field.
                    if (editor2 == null) {
                        RuntimeHelpers.throwUninitialized("presenter");
                        throw null;
                    }
                    Pair contactFirst = editor2.getContactFirst();
                    // The field gets the string taken from the presenter's pair, or null when the
                    // pair or that string is absent.
                    if (contactFirst != null) {
                        String second = (String) contactFirst.d();
                        if (second != null) {
                            contactValue = second.toString();
                        }
                    }
                    loc.set(contactValue);
                    // Puts the cursor after the last character; the length is read back after set,
                    // so it matches what the field now holds.
                    newOrderSetContactInfoActivity.getLocationField().getEditText().setSelection(newOrderSetContactInfoActivity.getLocationField().get().length());
                    newOrderSetContactInfoActivity.getLocationField().showFloatingHint();
                    newOrderSetContactInfoActivity.enableLocationSearch();
                } else {
                    TextInputEditText editText = newOrderSetContactInfoActivity.getLocationField().getEditText();
                    RuntimeHelpers.checkNotNullValue(editText, "editText(...)");
                    CommonExtensionsKt.truncateText(editText, 30);
                    newOrderSetContactInfoActivity.showLocationSearch();
                }
                return;
            default:
                int i2 = NewOrderSetContactInfoActivity.requestCode;
                String number = newOrderSetContactInfoActivity.getContactNumberField().get();
                // Only a focus loss on a non-empty number is checked, so clearing the field or
                // just entering it never shows the invalid-phone error.
                if (!hasFocus && !TextUtils.isEmpty(newOrderSetContactInfoActivity.getContactNumberField().get())) {
                    RuntimeHelpers.checkNotNull(number);
                    if (!newOrderSetContactInfoActivity.validatePhoneNumber(number)) {
                        newOrderSetContactInfoActivity.showInvalidPhoneError();
                    }
                }
                return;
        }
    }
}
