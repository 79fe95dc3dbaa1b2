package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;

/**
 * Click listeners chosen by kind: 13, the photo preview's dim overlay (target the activity): a tap
 * beside the open radial damage menu closes it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                PhotoPreviewActivity activity = (PhotoPreviewActivity) target;
                activity.radialMenu.close(true);
                return;
            }
            default:
                return;
        }
    }
}
