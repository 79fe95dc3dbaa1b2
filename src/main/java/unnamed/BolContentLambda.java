/*
 * Builds the dialog's take-photo button inside Compose. invoke draws the button on each
 * composition, and the nested click object reads this object's permission state, picture launcher,
 * target Uri and dialog visibility.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import cars.ship.epod.mobile.R;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The BOL upload dialog's second button (VehicleBolUiKt.VehicleBolUpload), beside "Upload file"
 * (ComposeLambdaWrapperApp 13): "Take photo". With the camera permission granted the dialog closes
 * and the camera takes the picture into the vehicle's file (the picture launcher's result uploads
 * it); without it the permission is asked for first.
 */
public final class BolContentLambda implements Function3 {
    public final PermissionState permissionState;
    public final Context context;
    public final ActivityResultLauncher pictureLauncher;
    public final Uri uri;
    public final MutableState visible;

    public BolContentLambda(PermissionState permissionState, Context context, ActivityResultLauncher pictureLauncher, Uri uri, MutableState visible) {
        this.permissionState = permissionState;
        this.context = context;
        this.pictureLauncher = pictureLauncher;
        this.uri = uri;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object dialogScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the bits masked by 0x11 equal 0x10 and the composer allows skipping, the group is
        // skipped and the button from the last composition stays.
        if ((((Number) changedArg).intValue() & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The label is read during composition, so it follows the current resources.
        String text = StringResources_androidKt.stringResource(R.string.take_photo_btn, composer, 0);
        // The mask 60 (4+8+16+32) covers the four arguments after the label and the click: null,
        // false, 0L and 0L. The button's own defaults apply to those four.
        ComposeJava.secondaryButton(text, new TakePhotoClick(this), null, false, 0L, 0L, composer, 0, 60);
        return Unit.INSTANCE;
    }

    /** The button's tap. */
    public static final class TakePhotoClick implements Function0 {
        public final BolContentLambda content;

        public TakePhotoClick(BolContentLambda content) {
            this.content = content;
        }

        @Override
        public final Object invoke() {
            // Only a granted status opens the camera. Any other status just asks for the
            // permission and returns, so once the permission is granted the user has to tap again
            // to take the photo.
            if (PermissionsUtilKt.isGranted(content.permissionState.getStatus())) {
                content.visible.setValue(false);
                content.pictureLauncher.launch(content.uri);
            } else {
                content.permissionState.launchPermissionRequest();
            }
            return Unit.INSTANCE;
        }
    }
}
