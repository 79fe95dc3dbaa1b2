/*
 * Binds PhotoPreviewActivity's views. The constructor looks up each required view in source, casts
 * the typed ones, stores them in the activity's fields, and wires four clickable views to
 * PhotoPreviewClickListener with indexes 0 to 3. By the description strings these are retake,
 * delete, add photo and back. unbind clears the fields and listeners and may run only once.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;

import unnamed.PhotoPreviewClickListener;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  public PhotoPreviewActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are nulled. The back button exists only here, since it has no activity
   * field.
   */
  public View retakeButtonView;

  public View deleteButtonView;

  public View addPhotoButtonView;

  public View backButtonView;

  public PhotoPreviewActivity_ViewBinding(final PhotoPreviewActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or has the wrong type, and the description
    // string names the field in that error.
    target.customToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'customToolbarTitle'", TextView.class);
    target.customToolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_sub_title, "field 'customToolbarSubTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_retake_button, "field 'retakePhotoButton' and method 'onRetakePhotoButtonClick'");
    target.retakePhotoButton = Utils.castView(view, R.id.view_retake_button, "field 'retakePhotoButton'", LinearLayout.class);
    retakeButtonView = view;
    // The index tells the listener which activity handler to call; for this view the description
    // string names onRetakePhotoButtonClick.
    view.setOnClickListener(new PhotoPreviewClickListener(target, 0));
    target.retakePhotoButtonLabel = Utils.findRequiredViewAsType(source, R.id.view_retake_button_label, "field 'retakePhotoButtonLabel'", TextView.class);
    target.photoPreviewViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_photos_preview, "field 'photoPreviewViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.text_view_delete_button, "field 'deleteButton' and method 'onDeleteButtonClick'");
    target.deleteButton = view;
    deleteButtonView = view;
    view.setOnClickListener(new PhotoPreviewClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.text_view_add_photo_button, "field 'addPhotoButton' and method 'onAddPhotoButtonClick'");
    target.addPhotoButton = view;
    addPhotoButtonView = view;
    view.setOnClickListener(new PhotoPreviewClickListener(target, 2));
    target.dimOverlay = Utils.findRequiredView(source, R.id.view_dim_overlay, "field 'dimOverlay'");
    target.selectDamageTypeFAB = Utils.findRequiredViewAsType(source, R.id.fab_select_damage_type, "field 'selectDamageTypeFAB'", FloatingActionButton.class);
    target.continuousMarkingStickerView = Utils.findRequiredViewAsType(source, R.id.image_view_selected_damage_type, "field 'continuousMarkingStickerView'", Button.class);
    // The back button binds only a method, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.text_view_back_button, "method 'onBackButtonClick'");
    backButtonView = view;
    view.setOnClickListener(new PhotoPreviewClickListener(target, 3));
  }

  @Override
  public final void unbind() {
    PhotoPreviewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbarTitle = null;
    target.customToolbarSubTitle = null;
    target.retakePhotoButton = null;
    target.retakePhotoButtonLabel = null;
    target.photoPreviewViewPager = null;
    target.deleteButton = null;
    target.addPhotoButton = null;
    target.dimOverlay = null;
    target.selectDamageTypeFAB = null;
    target.continuousMarkingStickerView = null;

    // Listeners are removed through the kept references, since the matching activity fields are
    // already null.
    retakeButtonView.setOnClickListener(null);
    retakeButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    addPhotoButtonView.setOnClickListener(null);
    addPhotoButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
