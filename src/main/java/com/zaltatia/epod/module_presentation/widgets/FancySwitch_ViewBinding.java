/*
 * ButterKnife binding that assigns a FancySwitch's two option card fields from a source view and
 * clears them again on unbind.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class FancySwitch_ViewBinding implements Unbinder {

  public FancySwitch target;

  public FancySwitch_ViewBinding(FancySwitch target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a CardView, naming the field in the message.
    target.option1View = Utils.findRequiredViewAsType(source, R.id.option_1, "field 'option1View'", CardView.class);
    target.option2View = Utils.findRequiredViewAsType(source, R.id.option_2, "field 'option2View'", CardView.class);
  }

  @Override
  public final void unbind() {
    FancySwitch target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option1View = null;
    target.option2View = null;
  }

}
