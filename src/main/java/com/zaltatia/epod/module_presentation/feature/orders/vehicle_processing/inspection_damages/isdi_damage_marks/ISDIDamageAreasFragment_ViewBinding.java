/*
 * Butter Knife binding that fills the fragment's five sketch ImageView fields from the inflated
 * view and clears them again on unbind.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class ISDIDamageAreasFragment_ViewBinding implements Unbinder {

    public ISDIDamageAreasFragment target;

    public ISDIDamageAreasFragment_ViewBinding(ISDIDamageAreasFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not
        // an ImageView, so a layout that lacks any of these ids cannot be bound.
        target.sketchLeftView = Utils.findRequiredViewAsType(source, R.id.image_view_sketch_left, "field 'sketchLeftView'", ImageView.class);
        target.sketchRightView = Utils.findRequiredViewAsType(source, R.id.image_view_sketch_right, "field 'sketchRightView'", ImageView.class);
        target.sketchFrontView = Utils.findRequiredViewAsType(source, R.id.image_view_sketch_front, "field 'sketchFrontView'", ImageView.class);
        target.sketchBackView = Utils.findRequiredViewAsType(source, R.id.image_view_sketch_back, "field 'sketchBackView'", ImageView.class);
        target.sketchAboveView = Utils.findRequiredViewAsType(source, R.id.image_view_sketch_above, "field 'sketchAboveView'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ISDIDamageAreasFragment target = this.target;
        // A second unbind call throws instead of passing silently, because the first call already
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the destroyed view hierarchy.
        target.sketchLeftView = null;
        target.sketchRightView = null;
        target.sketchFrontView = null;
        target.sketchBackView = null;
        target.sketchAboveView = null;
    }
}
