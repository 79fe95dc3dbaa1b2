package unnamed;

import android.net.Uri;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery.PhotoGalleryFragment;

/**
 * The taps of a photo grid (GalleryAdapter), handed on as the kind says: 8, PhotoGalleryFragment's
 * grid, to the fragment's host (its VehicleDamagePhotosListener).
 */
public final class AdapterCallbackDispatcher {
    public final Object target;
    public final int kind;

    public AdapterCallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onPhotoClick(Uri uri) {
        ((PhotoGalleryFragment) target).listener.onPhotoSelected(uri);
    }

    /** The host's refreshGallery takes a new photo (PhotoGalleryActivity launches the camera). */
    public void onAddPhotoClick() {
        ((PhotoGalleryFragment) target).listener.refreshGallery();
    }
}
