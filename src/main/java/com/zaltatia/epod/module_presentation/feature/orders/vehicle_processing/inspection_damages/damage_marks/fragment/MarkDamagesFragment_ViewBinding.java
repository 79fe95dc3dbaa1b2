/*
 * Binds the marking view, dim overlay, damage selector, zoom buttons and hint popup onto a
 * MarkDamagesFragment, and clears them again in unbind. Subclass bindings call this constructor
 * first and call this unbind last.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;
import com.zaltatia.epod.module_presentation.widgets.Selector;

public class MarkDamagesFragment_ViewBinding implements Unbinder {
    public MarkDamagesFragment target;

    /**
     * Every lookup is required, so a missing id fails here rather than leaving a null field.
     */
    public MarkDamagesFragment_ViewBinding(MarkDamagesFragment targetD, View source) {
        this.target = targetD;

        targetD.markerPhotoView = Utils.findRequiredViewAsType(source, R.id.damages, "field 'markerPhotoView'", MarkerPhotoView.class);
        targetD.dimOverlay = Utils.findRequiredView(source, R.id.view_dim_overlay, "field 'dimOverlay'");
        targetD.damageSelector = Utils.findRequiredViewAsType(source, R.id.damage_selector, "field 'damageSelector'", Selector.class);
        targetD.zoomInFab = Utils.findRequiredView(source, R.id.zoom_in, "field 'zoomInFab'");
        targetD.zoomOutFab = Utils.findRequiredView(source, R.id.zoom_out, "field 'zoomOutFab'");
        targetD.popupHint = Utils.findRequiredViewAsType(source, R.id.selector_bubble_hint, "field 'popupHint'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        final MarkDamagesFragment targetD = this.target;
        // A second call throws, because target was set to null by the first one.
        if (targetD == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        targetD.markerPhotoView = null;
        targetD.dimOverlay = null;
        targetD.damageSelector = null;


        targetD.zoomInFab = null;
        targetD.zoomOutFab = null;

        targetD.popupHint = null;
    }
}
