/*
 * Connects the fragment's view fields and click handlers to the dialog layout. The constructor
 * looks up each required view and assigns it to the fragment. It attaches a
 * SelectDamagesClickListener with a distinct index to the add button, the counter layout and the
 * close button. unbind reverses this by nulling the fields and removing the click listeners, and
 * it may run only once.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.tabs.TabLayout;

import unnamed.SelectDamagesClickListener;

public class SelectISDIDamagesFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public SelectISDIDamagesFragment target;
    /**
     * The clickable views are also kept here so that unbind can remove their listeners after the
     * fragment's fields are nulled.
     */
    public View addDamageButtonView;
    public View damagesCounterLayoutView;
    public View closeButtonView;

    @UiThread
    public SelectISDIDamagesFragment_ViewBinding(final SelectISDIDamagesFragment target, View source) {
        this.target = target;

        target.sketchViewViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_isdi_damages_sketch_view, "field 'sketchViewViewPager'", ViewPager.class);
        target.sketchViewsDotsView = Utils.findRequiredViewAsType(source, R.id.tab_layout_sketch_views_dots, "field 'sketchViewsDotsView'", TabLayout.class);
        target.damageAttributesTabsView = Utils.findRequiredViewAsType(source, R.id.tab_layout_isdi_damage_attributes, "field 'damageAttributesTabsView'", TabLayout.class);
        target.damageAttributesViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_isdi_damage_attributes, "field 'damageAttributesViewPager'", ViewPager.class);
        // The description string names the fragment field and handler, and it is used in the error
        // raised when the view is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.button_add_isdi_damage, "field 'addDamageButton' and method 'onButtonAddClick'");

        target.addDamageButton = view;
        addDamageButtonView = view;
        // Indices 0, 1 and 2 tell the shared listener class which of the three clickable views was
        // tapped.
        view.setOnClickListener(new SelectDamagesClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.layout_selected_damages_counter, "field 'selectedDamagesCounterLayout' and method 'onDamagesCounterClick'");

        target.selectedDamagesCounterLayout = view;
        damagesCounterLayoutView = view;
        view.setOnClickListener(new SelectDamagesClickListener(target, 1));
        target.selectedDamagesCounterView = Utils.findRequiredViewAsType(source, R.id.text_view_selected_damages_counter, "field 'selectedDamagesCounterView'", TextView.class);
        target.areaDoneStatusView = Utils.findRequiredView(source, R.id.status_view_area_done, "field 'areaDoneStatusView'");
        target.typeDoneStatusView = Utils.findRequiredView(source, R.id.status_view_type_done, "field 'typeDoneStatusView'");
        target.severityDoneStatusView = Utils.findRequiredView(source, R.id.status_view_severity_done, "field 'severityDoneStatusView'");

        // The close button has no field on the fragment; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.button_close, "method 'onButtonCancelClick'");
        closeButtonView = view;
        view.setOnClickListener(new SelectDamagesClickListener(target, 2));
    }

    @Override
    public void unbind() {
        SelectISDIDamagesFragment target = this.target;
        // A second unbind call fails here instead of clearing the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so that this binding counts as unbound even if a later step throws.
        this.target = null;

        target.sketchViewViewPager = null;
        target.sketchViewsDotsView = null;
        target.damageAttributesTabsView = null;
        target.damageAttributesViewPager = null;
        target.addDamageButton = null;
        target.selectedDamagesCounterLayout = null;
        target.selectedDamagesCounterView = null;
        target.areaDoneStatusView = null;
        target.typeDoneStatusView = null;
        target.severityDoneStatusView = null;

        // Removing the listeners stops the views from holding on to the fragment through their
        // click handlers.
        addDamageButtonView.setOnClickListener(null);
        addDamageButtonView = null;

        damagesCounterLayoutView.setOnClickListener(null);
        damagesCounterLayoutView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
