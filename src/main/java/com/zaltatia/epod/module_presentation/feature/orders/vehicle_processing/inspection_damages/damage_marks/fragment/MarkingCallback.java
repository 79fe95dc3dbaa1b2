/*
 * Reacts to marking events from the damage marker view. It shows or hides the dim overlay. Once
 * marking may start, it turns on marking and marker drawing in the fragment's marker photo view
 * and asks the hosting InspectionDamagesActivity to refresh its continue button. The landscape
 * branch also resets the marker scale and zoom to 1.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

import unnamed.MarkingListener;

public final class MarkingCallback implements MarkingListener {

    public final MarkDamagesFragment fragment;

    /**
     * 1 for MarkDamagesFragment, any other value for MarkDamagesFragmentLand.
     */
    public final int mode;

    public MarkingCallback(MarkDamagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void setDimmed(boolean dimmed) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space; the fragment's
        // refreshViews runs after the change.
        fragment.dimOverlay
                .setVisibility(dimmed ? View.VISIBLE : View.GONE);
        MarkDamagesFragment.refreshViews(fragment);
    }

    @Override
    public void enableMarking() {
        if (mode == 1) {
            // Nothing happens if the view or the host is null.
            if (fragment.markerPhotoView != null && fragment.host != null) {
                fragment.markerPhotoView.setMarkingEnabled(true);
                fragment.markerPhotoView.markersVisible = true;
                fragment.markerPhotoView.invalidate();
                ((InspectionDamagesActivity) fragment.host).updateContinueButton();
            }
        } else {
            // The cast throws ClassCastException if mode is not 1 and the fragment is not a
            // MarkDamagesFragmentLand.
            MarkDamagesFragmentLand land = ((MarkDamagesFragmentLand)fragment);
            if (land.markerPhotoView != null && land.host != null) {
                land.markerPhotoView.setAdditionalMarkerScale(1f);
                land.markerPhotoView.setMarkingEnabled(true);
                land.markerPhotoView.markersVisible = true;
                land.markerPhotoView.invalidate();
                // Zoom is reset to scale 1 after the redraw is requested.
                land.markerPhotoView.setScale(1f);
                ((InspectionDamagesActivity) land.host).updateContinueButton();
            }
        }
    }
}
