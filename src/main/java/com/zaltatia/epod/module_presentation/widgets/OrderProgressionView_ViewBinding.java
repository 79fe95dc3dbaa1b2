/*
 * Finds the scroll view with ID view_order_progression_scroll_view in a source view. The lookup
 * uses Butter Knife's required-view helper, which throws an error naming field
 * orderProgressionScrollView if the view is missing or is not a ScrollView.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class OrderProgressionView_ViewBinding implements Unbinder {

  @UiThread
  public OrderProgressionView_ViewBinding(OrderProgressionView target, View source) {
    ScrollView orderProgressionScrollView = Utils.findRequiredViewAsType(source, R.id.view_order_progression_scroll_view, "field 'orderProgressionScrollView'", ScrollView.class);
    // the target has no field to hold the bound view
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
