/*
 * Generated ButterKnife binding that fills ChangePhoneEmailActivity's three view fields from the
 * inflated layout and clears them again on unbind, after the base binding has handled the base
 * activity's own fields.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_phone_email;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

public class ChangePhoneEmailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ChangePhoneEmailActivity target;

  public ChangePhoneEmailActivity_ViewBinding(ChangePhoneEmailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.fieldLayout = Utils.findRequiredViewAsType(source, R.id.text_layout_change_field, "field 'fieldLayout'", TextInputLayout.class);
    target.propertyView = Utils.findRequiredViewAsType(source, R.id.edit_text_change_field, "field 'propertyView'", EditText.class);
  }

  @Override
  public final void unbind() {
    ChangePhoneEmailActivity target = this.target;
    // A second unbind fails here because the first unbind nulls the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loadingView = null;
    target.fieldLayout = null;
    target.propertyView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
