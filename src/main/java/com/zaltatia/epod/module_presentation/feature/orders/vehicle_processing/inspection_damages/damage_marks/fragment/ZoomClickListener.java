/*
 * Click handler for the marker photo view's zoom buttons and for the damage selector button. Each
 * zoom step moves the PhotoViewAttacher scale by two thirds, clamped to the range 1 to 3, and the
 * change is animated.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import unnamed.Logger2;

/**
 * Mode 0 handles the zoom in / zoom out buttons, any other mode opens the damage selector.
 */
public final class ZoomClickListener implements View.OnClickListener {

    public final MarkDamagesFragment fragment;
    public final int mode;
    public ZoomClickListener(MarkDamagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // The two button ids are tested one after the other without else, but a view has a
                // single id, so at most one branch runs.
                if (view.getId() == R.id.zoom_in) {
                    MarkerPhotoView markerPhotoView = fragment.markerPhotoView;
                    PhotoViewAttacher zoomHelper = markerPhotoView.zoomHelper;
                    if (zoomHelper != null) {
                        // At exactly 3 nothing is done. From 1 the steps give about 1.67, 2.33 and
                        // then 3.0000001, and that last value is clamped to 3.
                        if (zoomHelper.getScale() != 3.0F) {
                            float f = markerPhotoView.zoomHelper.getScale() + 0.6666667F;
                            f = f >= 3.0F ? 3.0F : f;
                            Logger2.debug("MarkerPhotoView", "zoomIn: " + f + ", " + markerPhotoView.zoomHelper.getScale());
                            markerPhotoView.zoomHelper.setScale(f, true);
                        }
                    }
                }

                if (view.getId() == R.id.zoom_out) {
                    MarkerPhotoView markerPhotoView = fragment.markerPhotoView;
                    PhotoViewAttacher zoomHelper = markerPhotoView.zoomHelper;
                    if (zoomHelper != null) {
                        // Mirror of zoom in: from 3 the steps give about 2.33, 1.67 and then
                        // 0.9999999, which is clamped to 1; at exactly 1 nothing happens.
                        if (zoomHelper.getScale() != 1.0F) {
                            float f = markerPhotoView.zoomHelper.getScale() - 0.6666667F;
                            f = f <= 1.0F ? 1.0F : f;
                            Logger2.debug("MarkerPhotoView", "zoomIn: " + f + ", " + markerPhotoView.zoomHelper.getScale());
                            markerPhotoView.zoomHelper.setScale(f, true);
                        }
                    }
                }
                break;
            default: {
                // Any mode other than 0 shows the fragment's damage selector, whatever view was
                // clicked.
                fragment.damageSelector.show();
                break;
            }
        }
    }
}
