/*
 * Handles a tap on the selected-damage sticker: it passes the activity's sticker view to
 * Checks.resetSelection, then calls setSelectedDamage(null), which clears the stored damage and
 * every page fragment's damage label.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview;

import android.view.View;

import unnamed.Checks;

public final class ClearDamageClickListener implements View.OnClickListener {

  public final PhotoPreviewActivity activity;

  public ClearDamageClickListener(PhotoPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PhotoPreviewActivity activity = this.activity;
    Checks.resetSelection(activity.continuousMarkingStickerView);
    activity.setSelectedDamage(null);
  }
}
