/*
 * Handles a tap on a damage sticker in the radial menu. With no sticker text, it opens the damage
 * chooser dialog. Otherwise it stores the tapped label as the selected damage and copies it onto
 * the continuous-marking sticker once that view is laid out. Either way, the radial menu then
 * closes with its animation.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.DialogDamageChooser;

import unnamed.Checks;

public final class StickerClickListener implements View.OnClickListener {
    public final PhotoPreviewActivity activity;
    public final String stickerText;

    public StickerClickListener(PhotoPreviewActivity photoPreviewActivity, String str) {
        this.stickerText = str;
        this.activity = photoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        String str = this.stickerText;
        PhotoPreviewActivity photoPreviewActivity = this.activity;
        // stickerText is used only for this null check; the damage name comes from the tapped
        // view's own text field.
        if (str == null) {
            Bundle bundle = new Bundle();
            DialogDamageChooser dialogDamageChooser = new DialogDamageChooser(0);
            dialogDamageChooser.setArguments(bundle);
            dialogDamageChooser.show(photoPreviewActivity.getFragmentManager(), "DialogDamageChooser");
        } else {
            photoPreviewActivity.setSelectedDamage(((TextView) view.findViewById(R.id.text_view_sticker_text)).getText().toString());
            Checks.runOnLayout(photoPreviewActivity.continuousMarkingStickerView, new StickerTextUpdater(this, 0));
        }
        photoPreviewActivity.radialMenu.close(true);
    }
}
