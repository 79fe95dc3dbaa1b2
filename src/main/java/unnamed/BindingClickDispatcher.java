package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mikepenz.iconics.view.IconicsTextView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;

/**
 * The free-photo camera's buttons (CameraActivityFreePhoto, its bindings), chosen by kind: 0 the
 * capture button - with the camera ready and the button showing, the loading view replaces the
 * button and the photo is taken, and a saved photo ends the screen (DispatchingLambda 13); 1 the
 * flash toggle - auto, on, off and auto again, unless the camera is locked.
 */
public final class BindingClickDispatcher implements View.OnClickListener {
    public final CameraActivityFreePhoto activity;
    public final ActivityBindings bindings;
    public final int kind;

    public BindingClickDispatcher(CameraActivityFreePhoto activity, ActivityBindings bindings, int kind) {
        this.activity = activity;
        this.bindings = bindings;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CameraController camera = activity.camera;
        if (kind == 0) {
            ImageView captureButton = (ImageView) bindings.third;
            if (!camera.isReady() || captureButton.getVisibility() != View.VISIBLE) {
                return;
            }
            ((ProgressBar) bindings.seventh).setVisibility(View.VISIBLE);
            captureButton.setVisibility(View.GONE);
            if (camera.takePicture()) {
                new DispatchingLambda(activity, 13).invoke();
            }
            return;
        }
        if (camera.locked) {
            return;
        }
        IconicsTextView flashToggle = (IconicsTextView) bindings.second;
        // Flash modes: 0 auto, 1 on, 2 off.
        if (camera.flashMode == 0) {
            camera.setFlashMode(1);
            flashToggle.setText("{gmd_flash_on}");
        } else if (camera.flashMode == 1) {
            camera.setFlashMode(2);
            flashToggle.setText("{gmd_flash_off}");
        } else {
            camera.setFlashMode(0);
            flashToggle.setText("{gmd_flash_auto}");
        }
    }
}
