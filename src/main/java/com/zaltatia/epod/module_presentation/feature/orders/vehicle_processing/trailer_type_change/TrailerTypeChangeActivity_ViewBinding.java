/*
 * Binds TrailerTypeChangeActivity's buttons, switch, icon and loader to the layout's views by id,
 * failing if one is missing or has the wrong type. Both buttons get a TrailerTypeClickListener,
 * with index 0 for open and 1 for enclosed. unbind clears the fields, removes both click listeners
 * and then the base binding, and a second call throws.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.TrailerTypeClickListener;

public class TrailerTypeChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TrailerTypeChangeActivity target;

  public View viewOpenTrailerType;

  public View viewEnclosedTrailerType;

  public TrailerTypeChangeActivity_ViewBinding(final TrailerTypeChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_open_trailer_type, "field 'mTrailerTypeOpen' and method 'onOpenTrailerTypeTap'");
    // castView checks the view already found for the expected type, because the same view is also
    // needed as a plain click target.
    target.mTrailerTypeOpen = Utils.castView(view, R.id.btn_open_trailer_type, "field 'mTrailerTypeOpen'", Button.class);
    viewOpenTrailerType = view;
    // The index tells the two buttons apart inside the shared listener class.
    view.setOnClickListener(new TrailerTypeClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_enclosed_trailer_type, "field 'mTrailerTypeEnclosed' and method 'onEnclosedTrailerTypeTap'");
    target.mTrailerTypeEnclosed = Utils.castView(view, R.id.btn_enclosed_trailer_type, "field 'mTrailerTypeEnclosed'", Button.class);
    viewEnclosedTrailerType = view;
    view.setOnClickListener(new TrailerTypeClickListener(target, 1));
    target.mTrailerTypeSwitch = Utils.findRequiredViewAsType(source, R.id.switch_trailer_type, "field 'mTrailerTypeSwitch'", SwitchCompat.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.mTrailerTypeIcon = Utils.findRequiredViewAsType(source, R.id.trailer_type_cv_icon, "field 'mTrailerTypeIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    TrailerTypeChangeActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrailerTypeOpen = null;
    target.mTrailerTypeEnclosed = null;
    target.mTrailerTypeSwitch = null;
    target.loadingView = null;
    target.mTrailerTypeIcon = null;

    // Removing the listeners releases the activity reference each one holds.
    viewOpenTrailerType.setOnClickListener(null);
    viewOpenTrailerType = null;
    viewEnclosedTrailerType.setOnClickListener(null);
    viewEnclosedTrailerType = null;

    super.unbind();
  }
}
