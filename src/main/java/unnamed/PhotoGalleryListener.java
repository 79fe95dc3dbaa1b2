package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * A screen that shows the photo gallery of a PhotoGalleryPresenter (its view) and hosts a
 * PhotoGalleryFragment (VehicleDamagePhotosListener), with the gallery actions of the order
 * documents screen.
 */
public interface PhotoGalleryListener extends PhotoGalleryView, VehicleDamagePhotosListener {
    void checkStoragePermissionAndAdd(MenuItem item);

    void updateGalleryPhotos(ArrayList<Uri> photos, ArrayList<Uri> invalidPhotos);

    void onUploadPhoto(Uri uri);

    void onDiscardPhoto(Uri uri);

    void onGalleryUpdated();

    void onPhotoAdded(Uri uri);

    void onTakePhoto();

    void launchActivityForResult(Intent intent);
}
