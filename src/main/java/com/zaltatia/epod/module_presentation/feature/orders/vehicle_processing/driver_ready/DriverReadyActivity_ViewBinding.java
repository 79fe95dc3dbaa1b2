/*
 * Binds DriverReadyActivity's subtitle, contact-name and finish-later views from the inflated
 * layout, and routes clicks on the finish-later view through FinishLaterClickListener. That view
 * is kept in finishLaterView so unbind can detach its click listener as well as null the activity
 * fields.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.driver_ready;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;

import unnamed.FinishLaterClickListener;

public class DriverReadyActivity_ViewBinding extends BaseActivity_ViewBinding {
  public DriverReadyActivity activity;

  public View finishLaterView;

  public DriverReadyActivity_ViewBinding(DriverReadyActivity activity, View source) {
    super(activity, source);
    this.activity = activity;
    activity.subtitleView = Utils.findRequiredViewAsType(source, R.id.text_view_process_subtitle, "field 'subtitleView'", TextView.class);
    activity.contactNameView = Utils.findRequiredViewAsType(source, R.id.text_view_contact_name, "field 'contactNameView'", TextView.class);
    View view;
    // A single lookup serves both the field and the click binding, so its failure message names
    // both; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.text_view_finish_later, "field 'finishLaterButton' and method 'onFinishLaterClick'");
    activity.finishLaterButton = Utils.castView(view, R.id.text_view_finish_later, "field 'finishLaterButton'", TextView.class);
    finishLaterView = view;
    view.setOnClickListener(new FinishLaterClickListener(activity, 2));
  }

  @Override
  public final void unbind() {
    DriverReadyActivity activity = this.activity;
    // A second unbind throws, because the first one already set activity to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.subtitleView = null;
    activity.contactNameView = null;
    activity.finishLaterButton = null;

    // Removing the click listener drops the listener's reference to the activity, so the detached
    // view can no longer call into it.
    finishLaterView.setOnClickListener(null);
    finishLaterView = null;

    super.unbind();
  }
}
