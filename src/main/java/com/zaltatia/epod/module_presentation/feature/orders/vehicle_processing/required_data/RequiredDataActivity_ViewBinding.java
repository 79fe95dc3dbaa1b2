/*
 * Looks up each view that RequiredDataActivity needs by id in the inflated layout and stores it in
 * the activity's fields. It also gives the add-photo view and the see-all-photos view their click
 * listeners. A missing view, or one of the wrong type, fails at once, and the quoted description
 * names the field in the error. unbind reverses the work in order: it clears the activity's
 * fields, removes both click listeners, then lets the base binding clear its own part. Calling
 * unbind a second time throws.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessWithVINCardView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.RequiredDataClickListener;

public class RequiredDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; the null check in unbind treats a null value here as
   * "already cleared".
   */
  public RequiredDataActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity field has been
   * cleared.
   */
  public View viewAddPhoto;

  public View viewSeeAllPhotos;

  public RequiredDataActivity_ViewBinding(final RequiredDataActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing or the
    // view has another type.
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.screen_area_center, "field 'centerLayout'", FrameLayout.class);
    target.requiredPhotosLabelDivider = Utils.findRequiredView(source, R.id.required_photos_label_divider, "field 'requiredPhotosLabelDivider'");
    target.requiredPhotosLabel = Utils.findRequiredViewAsType(source, R.id.required_photos_label, "field 'requiredPhotosLabel'", TextView.class);
    target.requiredPhotosView = Utils.findRequiredViewAsType(source, R.id.recycler_view_req_photos, "field 'requiredPhotosView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", ConstraintLayout.class);
    target.vehicleView = Utils.findRequiredViewAsType(source, R.id.card_vehicle_with_odometer, "field 'vehicleView'", VehicleInProcessWithVINCardView.class);
    target.vehicleOtherView = Utils.findRequiredViewAsType(source, R.id.card_vehicle_other, "field 'vehicleOtherView'", ComposeView.class);
    target.additionalPhotosLabelDivider = Utils.findRequiredView(source, R.id.view_additional_photos_label_divider, "field 'additionalPhotosLabelDivider'");
    target.additionalPhotosLabel = Utils.findRequiredViewAsType(source, R.id.text_view_additional_photos_label, "field 'additionalPhotosLabel'", TextView.class);
    target.additionalPhotosCounterView = Utils.findRequiredViewAsType(source, R.id.text_view_free_photos_counter, "field 'additionalPhotosCounterView'", TextView.class);
    // One view serves as both a field and a click target, so the description names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.image_view_add_photo, "field 'buttonAddMorePhotos' and method 'onMakeAdditionalPhotoButtonClick'");
    target.buttonAddMorePhotos = view;
    viewAddPhoto = view;
    // Index 0 tells this view apart from the see-all view, which gets index 1, so one listener
    // class can serve both.
    view.setOnClickListener(new RequiredDataClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.view_see_all_photos, "field 'seeAllAdditionalPhotosView' and method 'onAdditionalPhotosGalleryClick'");
    target.seeAllAdditionalPhotosView = view;
    viewSeeAllPhotos = view;
    view.setOnClickListener(new RequiredDataClickListener(target, 1));
    target.addPhotoLabel = Utils.findRequiredView(source, R.id.text_view_add_photo_label, "field 'addPhotoLabel'");
    target.aiInspectionBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'aiInspectionBannerView'", ComposeView.class);
  }

  @Override
  public final void unbind() {
    RequiredDataActivity target = this.target;
    // This check makes a second unbind fail loudly instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerLayout = null;
    target.requiredPhotosLabelDivider = null;
    target.requiredPhotosLabel = null;
    target.requiredPhotosView = null;
    target.loadingView = null;
    target.rootView = null;
    target.vehicleView = null;
    target.vehicleOtherView = null;
    target.additionalPhotosLabelDivider = null;
    target.additionalPhotosLabel = null;
    target.additionalPhotosCounterView = null;
    target.buttonAddMorePhotos = null;
    target.seeAllAdditionalPhotosView = null;
    target.addPhotoLabel = null;
    target.aiInspectionBannerView = null;

    // Removing the listeners drops the activity reference that each listener holds, so a view that
    // outlives the activity does not keep it alive.
    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;
    viewSeeAllPhotos.setOnClickListener(null);
    viewSeeAllPhotos = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
