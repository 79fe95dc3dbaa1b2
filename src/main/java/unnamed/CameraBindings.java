/*
 * Gives the inspection camera screen typed handles to its views: inflate builds the view tree with
 * no parent, and the constructor looks up each child by id once, so the screen reads fields rather
 * than searching the tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

/** View binding of layout/activity_camera.xml: the views of the inspection camera screen. */
public final class CameraBindings {
    public final FrameLayout root;
    public final ImageView cameraView;
    public final TextView photoAreaLabel;
    public final RecyclerView thumbnails;
    public final View thumbnailsContainer;
    public final LinearLayout poorQualityToastContainer;
    public final ImageView cameraCreatePhotoButton;
    public final Button buttonDone;

    /**
     * A layout without one of these ids leaves that field null, and a view of a different type
     * than its field throws ClassCastException here, as does a root that is not a FrameLayout.
     */
    private CameraBindings(View root) {
        this.root = (FrameLayout) root;
        this.cameraView = root.findViewById(R.id.camera_view);
        this.photoAreaLabel = root.findViewById(R.id.text_view_photo_area);
        this.thumbnails = root.findViewById(R.id.layout_photo_thumbnails);
        this.thumbnailsContainer = root.findViewById(R.id.layout_thumbnails_container);
        this.poorQualityToastContainer = root.findViewById(R.id.layout_poor_quality_toasts);
        this.cameraCreatePhotoButton = root.findViewById(R.id.camera_create_photo_button);
        this.buttonDone = root.findViewById(R.id.button_done);
    }

    public static CameraBindings inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and its own
        // layout params are not applied until it is added to a parent.
        return new CameraBindings(inflater.inflate(R.layout.activity_camera, null, false));
    }
}
