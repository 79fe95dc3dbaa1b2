/*
 * Butter Knife binding that fills the vehicle chooser list and the reviewed-counter text of
 * ReviewVehiclesInspectionActivity after the base binding runs. Both views are required, so a
 * layout lacking either fails at bind time. unbind clears both fields and then the base bindings.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.review_vehicles_inspection;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserView;

public class ReviewVehiclesInspectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReviewVehiclesInspectionActivity target;

  public ReviewVehiclesInspectionActivity_ViewBinding(ReviewVehiclesInspectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vehicleChooserView = Utils.findRequiredViewAsType(source, R.id.list_view_vehicles_chooser, "field 'vehicleChooserView'", VehicleChooserView.class);
    target.counterView = Utils.findRequiredViewAsType(source, R.id.text_view_inspected_vehicles_counter, "field 'counterView'", TextView.class);
  }

  @Override public void unbind() {
    ReviewVehiclesInspectionActivity target = this.target;
    // A second unbind finds the target already nulled and throws, so bindings are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleChooserView = null;
    target.counterView = null;

    // The base bindings are released last, after this class's fields are nulled.
    super.unbind();
  }
}
