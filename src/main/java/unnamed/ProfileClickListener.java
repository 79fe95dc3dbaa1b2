/*
 * Routes debounced clicks to ProfileActivity by type: 0 calls onProfileAvatarClick, any other
 * value calls onManageSignatureButtonClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;

public final class ProfileClickListener extends DebouncingOnClickListener {
    public final int type;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The butterknife base calls doClick only once a click passes its debounce, so rapid
        // repeat taps are filtered before reaching here.
        switch(this.type) {
        case 0:
            activity.onProfileAvatarClick();
            break;
        default:
            activity.onManageSignatureButtonClick();
        }

    }
}
