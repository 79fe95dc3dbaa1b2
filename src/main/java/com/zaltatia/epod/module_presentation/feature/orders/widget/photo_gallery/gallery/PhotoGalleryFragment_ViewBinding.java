/*
 * Binds a PhotoGalleryFragment's GridView: the constructor finds the view by ID and assigns it,
 * and findRequiredViewAsType throws if the view is missing or of the wrong type. unbind nulls the
 * target before clearing the field, so a second unbind throws IllegalStateException.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class PhotoGalleryFragment_ViewBinding implements Unbinder {
  public PhotoGalleryFragment target;

  public PhotoGalleryFragment_ViewBinding(PhotoGalleryFragment target, View view) {
    this.target = target;

    target.photosLayout = Utils.findRequiredViewAsType(view, R.id.layout_vehicle_damage_photos, "field 'photosLayout'", GridView.class);
  }

  @Override
  public final void unbind() {
    PhotoGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photosLayout = null;
  }
}
