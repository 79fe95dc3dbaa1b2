package unnamed;

import android.app.Activity;
import android.view.View;

import cars.ship.epod.mobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the device camera that the camera screens drive: this host has no camera, so a
 * capture writes the placeholder photo res/raw/camera_stand_in_photo.jpg (a real JPEG) into the
 * output file, where the device camera would write its picture.
 */
public final class CameraController {
    public final View view;
    public final Activity activity;
    public File outputFile;
    public boolean isCapturing;
    public boolean isBusy;
    public boolean locked;
    public int flashMode;
    public Function1 onStateChanged;
    public Function1 onError;
    public Function1 onFlashAvailability;

    public CameraController(View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /** There is no flash to offer. */
    public void startCamera() {
        if (onFlashAvailability != null) {
            onFlashAvailability.invoke(Boolean.FALSE);
        }
    }

    public boolean isReady() {
        return !isCapturing;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /** Writes the picture into outputFile; false, after reporting the error, when it can't. */
    public boolean takePicture() {
        isCapturing = true;
        isBusy = true;
        try (InputStream in = activity.getResources().openRawResource(R.raw.camera_stand_in_photo);
             OutputStream out = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            if (onError != null) {
                onError.invoke(e);
            }
            return false;
        } finally {
            isCapturing = false;
            isBusy = false;
        }
    }
}
