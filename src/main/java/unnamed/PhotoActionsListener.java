package unnamed;

import android.net.Uri;

/** What the damages screen does for the photos shown beside the sketch. */
public interface PhotoActionsListener {
    void onTakePhotoRequested();

    void onPhotoSelected(Uri uri);

    void onPhotoCaptured(Uri uri);

    void onRetake();

    void onSaveRequested();
}
