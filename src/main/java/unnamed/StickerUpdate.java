package unnamed;

import android.view.View;

/** Sets the photo preview's damage sticker (Checks.runOnLayout / attachCallback) before it shows. */
public interface StickerUpdate {
    void onUpdate(View sticker);
}
