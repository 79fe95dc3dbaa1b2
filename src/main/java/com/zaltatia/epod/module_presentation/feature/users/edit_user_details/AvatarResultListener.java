/*
 * Handles the cropper result for the user avatar. On success it marks the presenter as changed. If
 * temp_avatar.jpg exists in the pictures folder, it loads that file into the avatar image, sets
 * the hint to Update avatar and dims the image to 0.6 alpha.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import android.net.Uri;

import java.io.File;

import unnamed.AppUtils2;
import unnamed.EditUserDetailsView;
import unnamed.ImageUtils;
import androidx.activity.result.ActivityResultCallback;
import com.canhub.cropper.CropImageView;

public final class AvatarResultListener implements ActivityResultCallback<CropImageView.CropResult> {
    public final EditUserDetailsActivity activity;

    public AvatarResultListener(EditUserDetailsActivity editUserDetailsActivity) {
        this.activity = editUserDetailsActivity;
    }

    @Override
    public final void onActivityResult(CropImageView.CropResult cropResult) {
        int i2 = EditUserDetailsActivity.defaultIndex;
        EditUserDetailsActivity editUserDetailsActivity = this.activity;
        // Only a result without an error takes effect; any other result leaves the form untouched.
        if (cropResult.getError() == null) {
            EditUserDetailsPresenter editUserDetailsPresenter = editUserDetailsActivity.presenter;
            // hasChanges is set before the file check. A successful crop therefore counts as a
            // change even when the temp file is missing and nothing new is shown.
            editUserDetailsPresenter.hasChanges = true;
            File file2 = ImageUtils.getPicturesFile("temp_avatar.jpg");
            if (file2.exists()) {
                // The presenter's view is cast straight to EditUserDetailsActivity to reach its
                // avatar and hint views.
                EditUserDetailsView editUserDetailsView = (EditUserDetailsView) editUserDetailsPresenter.view;
                Uri fromFile = Uri.fromFile(file2);
                EditUserDetailsActivity avatarActivity = (EditUserDetailsActivity) editUserDetailsView;
                AppUtils2.loadImageDirect(fromFile, avatarActivity.userAvatar);
                avatarActivity.photoHint.setText("Update avatar");
                avatarActivity.userAvatar.setAlpha(0.6f);
            }
        }
    }
}
