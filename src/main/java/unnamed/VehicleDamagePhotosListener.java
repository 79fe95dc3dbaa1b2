package unnamed;

import android.net.Uri;

/** The host of the vehicle photos grid. */
public interface VehicleDamagePhotosListener {
    void onViewReady();

    void onPhotoSelected(Uri uri);

    void onPhotoDeleteRequested(Uri uri);

    void refreshAdapter();

    void refreshGallery();

    void showMessage(String message);
}
