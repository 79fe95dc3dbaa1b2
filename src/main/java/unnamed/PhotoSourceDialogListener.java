package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;

/**
 * The photo source dialog of the welcome photo screen: 0 takes a photo with the camera into a
 * file of the app (request 13), 1 picks an image (request 15); the screen then crops it.
 */
public final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final WelcomeSetupDriverPhotoActivity activity;
    public final int kind;

    public PhotoSourceDialogListener(WelcomeSetupDriverPhotoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            Uri photoUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_auth),
                    ImageUtils.getPicturesFile("temp_photo.jpg"));
            activity.photoUri = photoUri;
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri), 13);
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 15);
        }
    }
}
