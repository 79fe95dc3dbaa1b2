/*
 * Binds the seven child views of InputField by resource ID; ButterKnife.bind in InputField's
 * constructor reaches the views through this class. The constructor fills the target's
 * package-private fields and unbind clears the same fields, so the binding holds the target
 * reference until unbind.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class InputField_ViewBinding implements Unbinder {
  public InputField target;

  @UiThread
  public InputField_ViewBinding(InputField target, View source) {
    this.target = target;

    // Each findRequired call throws when the ID is absent from source, naming the field in the
    // message; the AsType variants also check the view's class.
    target.placeHolderView = Utils.findRequiredViewAsType(source, R.id.text_placeholder, "field 'placeHolderView'", TextView.class);
    target.permBottomHintView = Utils.findRequiredViewAsType(source, R.id.text_permanent_bottom_text, "field 'permBottomHintView'", TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", TextInputLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.input_field, "field 'editText'", TextInputEditText.class);
    target.loadingView = Utils.findRequiredView(source, R.id.input_loading, "field 'loadingView'");
    target.emptyStateHint = Utils.findRequiredViewAsType(source, R.id.empty_state_hint, "field 'emptyStateHint'", TextView.class);
    target.toggleVisibilityButton = Utils.findRequiredViewAsType(source, R.id.view_toggle_visibility, "field 'toggleVisibilityButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    InputField target = this.target;
    // Only the first unbind succeeds; the target reference is cleared before the fields, so a
    // repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeHolderView = null;
    target.permBottomHintView = null;
    target.inputLayout = null;
    target.editText = null;
    target.loadingView = null;
    target.emptyStateHint = null;
    target.toggleVisibilityButton = null;
  }
}
