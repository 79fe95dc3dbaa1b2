/*
 * Copies the activity's selected damage onto the continuous-marking sticker when a layout pass
 * finishes.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview;

import android.view.View;

import unnamed.DatabaseInitializer;
import unnamed.StickerUpdate;

public final class StickerTextUpdater implements StickerUpdate {
    public final int kind;
    public final Object target;

    public StickerTextUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onUpdate(View view) {
        // Kind 0 is built by StickerClickListener with itself as target, so the activity is
        // reached through it. Any other kind expects the activity itself as target, and a
        // mismatched target fails the cast.
        switch (this.kind) {
            case 0: {
                PhotoPreviewActivity activity = ((StickerClickListener) this.target).activity;
                activity.continuousMarkingStickerView.setText(activity.selectedDamage);
                return;
            }
            default: {
                PhotoPreviewActivity activity = (PhotoPreviewActivity) this.target;
                activity.continuousMarkingStickerView.setText(activity.selectedDamage);
                return;
            }
        }
    }
}
