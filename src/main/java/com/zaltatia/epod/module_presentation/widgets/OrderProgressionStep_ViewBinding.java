/*
 * Finds the step icon in a source view: an AppCompatImageView with ID view_progression_step_icon.
 * The lookup uses Butter Knife's required-view helper, which throws an error naming field stepIcon
 * if the view is missing or of another type.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class OrderProgressionStep_ViewBinding implements Unbinder {

  @UiThread
  public OrderProgressionStep_ViewBinding(OrderProgressionStep target, View source) {
    AppCompatImageView stepIcon = Utils.findRequiredViewAsType(source, R.id.view_progression_step_icon, "field 'stepIcon'", AppCompatImageView.class);
    // the target has no field to hold the bound view
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
