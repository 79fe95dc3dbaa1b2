package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The photo preview screen as the vehicle's photo session (PhotoGalleryPresenter) sees it: the
 * gallery callbacks arrive under the preview's own names.
 */
public interface PhotoPagerListener extends PhotoGalleryView {
    void onLabelChanged(String title);

    void onItemsChanged(ArrayList items, ArrayList photoUris);

    void onUriSelected(Uri photoUri);

    void onIntentReceived(Intent data);

    void onPageReset();

    void onPhotoRemoved(Uri uri);

    @Override
    default void openCamera(Intent intent) {
        onIntentReceived(intent);
    }

    @Override
    default void showPhotos(ArrayList photos, ArrayList additionalPhotos) {
        onItemsChanged(photos, additionalPhotos);
    }

    @Override
    default void addPhoto(Uri uri) {
        onUriSelected(uri);
    }

    @Override
    default void removePhoto(Uri uri) {
        onPhotoRemoved(uri);
    }
}
