/*
 * Dialog button handler that removes one damage marker from the fragment's marker photo view.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.content.DialogInterface;

public final class DamageRemoveListener implements DialogInterface.OnClickListener {

    public final int index;
    public final MarkDamagesFragment fragment;

    public DamageRemoveListener(MarkDamagesFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button that was pressed is ignored, so any button this listener is attached to
        // removes the marker at the stored index.
        fragment.markerPhotoView.removeMarkerAt(index);
    }
}
