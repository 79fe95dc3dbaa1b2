package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;

/**
 * Debounced click handler of the required-data screen, bound by its ViewBinding; tapIndex 0 takes
 * an additional photo, any other opens the additional photos' gallery.
 */
public final class RequiredDataClickListener extends DebouncingOnClickListener {
    public final int tapIndex;
    public final RequiredDataActivity activity;

    public RequiredDataClickListener(RequiredDataActivity activity, int tapIndex) {
        this.tapIndex = tapIndex;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (this.tapIndex) {
            case 0: {
                this.activity.onMakeAdditionalPhotoButtonClick();
                break;
            }
            default: {
                this.activity.onAdditionalPhotosGalleryClick();
                break;
            }
        }
    }
}
