/*
 * ButterKnife binding for VehicleInProcessCardView. It looks up the odometer EditText by id in the
 * source view and stores it on the target, and unbind clears that field and the target reference.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class VehicleInProcessCardView_ViewBinding implements Unbinder {
   public VehicleInProcessCardView target;

   public VehicleInProcessCardView_ViewBinding(VehicleInProcessCardView target, View source) {
      this.target = target;
      target.odometerView = Utils.findRequiredViewAsType(source, R.id.edit_text_odometer, "field 'odometerView'", EditText.class);
   }

   @Override
   public final void unbind() {
      VehicleInProcessCardView target = this.target;
      // A second unbind finds the target already null and throws IllegalStateException.
      if (target != null) {
         this.target = null;
         target.odometerView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
