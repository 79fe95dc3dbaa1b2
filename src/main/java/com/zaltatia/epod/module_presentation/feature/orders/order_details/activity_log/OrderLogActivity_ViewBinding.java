/*
 * Binds OrderLogActivity's list and loading view from the inflated layout, failing if either id is
 * missing or has the wrong type. unbind nulls both fields and then releases the base class
 * bindings.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

public class OrderLogActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OrderLogActivity target;

  public OrderLogActivity_ViewBinding(OrderLogActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityLogList = Utils.findRequiredViewAsType(source, R.id.activity_log_list, "field 'activityLogList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
  }

  @Override
  public final void unbind() {
    OrderLogActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLogList = null;
    target.loadingView = null;

    super.unbind();
  }
}
