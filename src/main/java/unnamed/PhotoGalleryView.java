package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** A screen that shows a vehicle's photos and takes more, as the photo gallery presenter drives it. */
public interface PhotoGalleryView extends MvpView {
    void openCamera(Intent intent);

    void showPhotos(ArrayList photos, ArrayList additionalPhotos);

    void addPhoto(Uri uri);

    void removePhoto(Uri uri);

    /** The screen's title (the gallery names its source; the screens are activities: Activity.setTitle). */
    void setTitle(CharSequence title);
}
