/*
 * Binds CustomerMissingActivity's three view fields to views in the inflated layout and sets them
 * back to null on unbind, after which the base binding releases its own state.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

public class CustomerMissingActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CustomerMissingActivity activity;

  public CustomerMissingActivity_ViewBinding(CustomerMissingActivity activity, View source) {
    super(activity, source);
    this.activity = activity;
    // The required lookups throw an exception naming the field when the layout lacks the id, so a
    // missing view fails at bind time rather than as a later null.
    activity.subtitleView = Utils.findRequiredViewAsType(source, R.id.text_view_subtitle, "field 'subtitleView'", TextView.class);
    activity.loadingTextIndicator = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingTextIndicator'", LoadingTextIndicator.class);
    activity.contentLayout = Utils.findRequiredView(source, R.id.layout_content, "field 'contentLayout'");
  }

  @Override
  public final void unbind() {
    CustomerMissingActivity activity = this.activity;
    // unbind may run only once; a second call finds activity null and throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.subtitleView = null;
    activity.loadingTextIndicator = null;
    activity.contentLayout = null;
    super.unbind();
  }
}
