/*
 * Butter Knife binding for ConfirmDriverPhoneScreen: after the base binding runs, it requires the
 * layout to contain R.id.edit_first_3_digits as an EditText, so binding fails when that view is
 * absent or of another type. Its unbind throws IllegalStateException on every call.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.confirm_driver_phone;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;

public class ConfirmDriverPhoneScreen_ViewBinding extends BaseActivity_ViewBinding {

  public ConfirmDriverPhoneScreen_ViewBinding(ConfirmDriverPhoneScreen target, View source) {
    super(target, source);

    EditText first3DigitsView = Utils.findRequiredViewAsType(source, R.id.edit_first_3_digits, "field 'first3DigitsView'", EditText.class);
  }

  @Override public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
