/*
 * Binds the orders activity's views from the inflated layout into its fields, and releases them
 * later. The constructor looks up each view by id and fails at once on a missing or wrongly typed
 * view. It also wires the floating action button's click listener. unbind reverses every
 * assignment, detaches that listener, and may run only once per binding.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zaltatia.epod.module_presentation.feature.orders.widget.FillMyTruckInfoCard;
import com.zaltatia.epod.module_presentation.widgets.CustomSuccessView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

import unnamed.BoundClickListener;

public class OrdersActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public OrdersActivity target;

  /**
   * Kept apart from target.fab so unbind can still remove the click listener after the activity's
   * field has been cleared.
   */
  public View fabView;

  public OrdersActivity_ViewBinding(final OrdersActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the description string, when the id is
    // absent from source. The typed lookups do the same when the view is not of the requested
    // class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_dashboard, "field 'tabLayout'", TabLayout.class);
    target.myOrdersFilterView = Utils.findRequiredView(source, R.id.view_order_filter, "field 'myOrdersFilterView'");
    target.ordersViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_loads, "field 'ordersViewPager'", ViewPager.class);
    View view;
    // The fab is looked up once as a plain View and then cast, so one reference serves the typed
    // field, the stored fabView and the click listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Clicks go to a BoundClickListener that holds the activity and code 3.
    view.setOnClickListener(new BoundClickListener(target, 3));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customSuccessView = Utils.findRequiredViewAsType(source, R.id.custom_success_view, "field 'customSuccessView'", CustomSuccessView.class);
    target.customSuccessViewHolder = Utils.findRequiredViewAsType(source, R.id.transparent_holder, "field 'customSuccessViewHolder'", FrameLayout.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.activity_orders_search_button_container, "field 'searchButton'", LinearLayout.class);
    target.ordersSearchView = Utils.findRequiredViewAsType(source, R.id.activity_orders_search_view, "field 'ordersSearchView'", OrdersSearchView.class);
    target.fillMyTruckInfoCard = Utils.findRequiredViewAsType(source, R.id.fill_my_truck_info_card, "field 'fillMyTruckInfoCard'", FillMyTruckInfoCard.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.drawer_layout_dashboard, "field 'root'", ViewGroup.class);
    target.sortText = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'sortText'", TextView.class);
  }

  @Override
  public final void unbind() {
    OrdersActivity target = this.target;
    // Guards against unbinding twice: after the first call target is null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.myOrdersFilterView = null;
    target.ordersViewPager = null;
    target.fab = null;
    target.toolbar = null;
    target.customSuccessView = null;
    target.customSuccessViewHolder = null;
    target.searchButton = null;
    target.ordersSearchView = null;
    target.fillMyTruckInfoCard = null;
    target.loadingView = null;
    target.root = null;
    target.sortText = null;
    // This works after the fields are cleared because it goes through fabView, not target.fab.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
