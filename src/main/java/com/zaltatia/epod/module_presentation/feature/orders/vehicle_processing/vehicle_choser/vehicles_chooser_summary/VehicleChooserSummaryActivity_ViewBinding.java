/*
 * Connects VehicleChooserSummaryActivity's fields to views in the inflated layout and wires the
 * return button's click. The constructor looks up each required view in source, assigns it to the
 * target and keeps the button so unbind can detach its listener. unbind clears the fields and
 * listener and may run only once.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.vehicles_chooser_summary;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserView;

import unnamed.ActionClickListenerApp;

public class VehicleChooserSummaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  public VehicleChooserSummaryActivity target;

  public View returnButtonView;

  public VehicleChooserSummaryActivity_ViewBinding(VehicleChooserSummaryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the view is missing or has
    // the wrong type.
    target.vehicleChooserView = Utils.findRequiredViewAsType(source, R.id.list_view_vehicles_chooser, "field 'vehicleChooserView'", VehicleChooserView.class);
    view = Utils.findRequiredView(source, R.id.button_return, "field 'returnButton' and method 'onReturnToInspectionClick'");
    target.returnButton = Utils.castView(view, R.id.button_return, "field 'returnButton'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    returnButtonView = view;
    view.setOnClickListener(new ActionClickListenerApp(target, 4));
  }

  @Override
  public final void unbind() {
    VehicleChooserSummaryActivity target = this.target;
    // The target is cleared first, so a second unbind hits this exception instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleChooserView = null;
    target.returnButton = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;

    super.unbind();
  }
}
