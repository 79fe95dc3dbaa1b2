package unnamed;

import android.net.Uri;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity;

import rx.functions.Action1;

/**
 * Shows the loaded user in the trips screen's drawer: the menu items the user may use, the header,
 * the avatar and the signature.
 */
public final class TripsUserBinder implements Action1<User> {
    public final TripsActivity activity;

    public TripsUserBinder(TripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(User user) {
        NavigationDrawerController drawer = activity.navigationDrawerWrapper;
        drawer.updateMenuVisibility(user, !UserRoles.isDriverOnly(user));
        drawer.bindUserHeader(user);
        drawer.setAvatar(user.getProfilePicture() == null ? null : Uri.parse(user.getProfilePicture()));
        drawer.setSignatureImage(user.getSignature() == null ? null : Uri.parse(user.getSignature()));
    }
}
