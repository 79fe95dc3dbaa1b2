/*
 * Handles clicks from both dialog buttons and views on the user-details edit screen, with the
 * action chosen by the actionType fixed at construction. In dialogs it can go back, start a camera
 * capture into a temporary file shared through FileProvider, or open a picker for any image type.
 * On views it forwards to the matching handler on the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity;

public final class EditUserDetailsClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final EditUserDetailsActivity activity;
    public final int actionType;

    public EditUserDetailsClickListener(
            EditUserDetailsActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog's which argument is ignored; only actionType decides, and any value other
        // than 0 or 1 opens the image picker.
        switch (this.actionType) {
            case 0:
                EditUserDetailsActivity.callSuperOnBackPressed(this.activity);
                return;
            case 1: {
                // The camera and picker intents are started from the presenter's view, cast to
                // EditUserDetailsActivity, rather than from this.activity.
                EditUserDetailsActivity editUserDetailsActivity = (EditUserDetailsActivity) this.activity.presenter.view;
                Uri photoURI = FileProvider.getUriForFile(editUserDetailsActivity, editUserDetailsActivity.getString(R.string.file_provider_auth), ImageUtils.getPicturesFile("temp_photo.jpg"));
                // The URI is stored in tempPicture before the capture starts, and EXTRA_OUTPUT
                // tells the camera to write to that same URI.
                editUserDetailsActivity.tempPicture = photoURI;
                Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 13 marks a camera result and 15 below marks a picker result in the
                // activity's result handling.
                editUserDetailsActivity.startActivityForResult(photoIntent, 13);
                return;
            }
            default:
                EditUserDetailsActivity editUserDetailsActivity = (EditUserDetailsActivity) this.activity.presenter.view;
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                editUserDetailsActivity.startActivityForResult(intent, 15);
        }
    }

    /** The bound views of the form: 0 and 1 resend to email or phone, 2 resets the password, 3 and 4 open the role permissions, 5 the photo. */
    @Override
    public final void onClick(View view) {
        // Any actionType above 4, not only 5, falls to the profile picture handler.
        switch (this.actionType) {
            case 0:
                activity.onResendEmailVIClick();
                return;
            case 1:
                activity.onResendPhoneVIClick();
                return;
            case 2:
                activity.onResetPasswordClick();
                return;
            case 3:
                activity.onCombineWithDriverPermissionsClick();
                return;
            case 4:
                activity.onCombineWithRolePermissionsClick();
                return;
            default:
                activity.onProfilePictureClick();
        }
    }
}
