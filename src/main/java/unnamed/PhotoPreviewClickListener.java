/*
 * Routes a click on one of the preview's buttons to the activity handler that its type names. The
 * debouncing base class hands clicks on to doClick and drops those that come too soon after
 * another.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;

/**
 * The photo preview's buttons as its view binding wires them: 0 retake, 1 delete, 2 add photo,
 * 3 back.
 */
public final class PhotoPreviewClickListener extends DebouncingOnClickListener {
    public final PhotoPreviewActivity activity;
    public final int type;

    public PhotoPreviewClickListener(PhotoPreviewActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void doClick(View view) {
        switch (this.type) {
        case 0:
            activity.onRetakePhotoButtonClick();
            break;
        case 1:
            activity.onDeleteButtonClick();
            break;
        case 2:
            activity.onAddPhotoButtonClick();
            break;
        // Any type other than 0, 1 or 2 goes back, not only 3.
        default:
            activity.onBackButtonClick();
        }
    }
}
