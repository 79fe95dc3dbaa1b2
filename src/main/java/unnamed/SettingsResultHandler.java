/*
 * Acts as an Rx callback for the settings presenter, with kind choosing what call does with the
 * value it receives. Kind 0 stores a loaded User on the presenter and pushes its menu, header,
 * avatar and signature to the drawer. Kind 1 takes an error and changes no view state. Kind 2
 * shows the inspection photo count and the role-gated requirements section. Any other kind shows
 * the default count after a failure. Each branch touches the view only while the presenter reports
 * it attached.
 */
package unnamed;

import rx.functions.Action1;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.widget.TextView;

import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.UserCompany;
import com.zaltatia.epod.module_presentation.feature.settings.SettingsActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.io.File;

public final class SettingsResultHandler implements Action1 {
    /**
     * Selects the branch in call: 0, 1 or 2, with any other value taking the failure fallback.
     */
    public final int kind;
    public final SettingsPresenter screen;

    public SettingsResultHandler(SettingsPresenter presenter, int kind) {
        super();
        this.kind = kind;
        this.screen = presenter;
    }

    @Override
    public final void call(Object object) {
        switch(this.kind) {
            case 0:
                User user = (User)object;
                SettingsPresenter presenter = this.screen;
                // Stored before the attach check, so a later kind 2 callback can read this user's
                // roles even if the view was detached here.
                presenter.user = user;
                if(presenter.isViewAttached()) {
                    File pictureFile = SessionManager.getProfilePictureFile();
                    Uri signatureUri = null;
                    // Remote URIs come from the user record, and either stays null when the record
                    // has none.
                    Uri pictureUri = user.getProfilePicture() == null ? null : Uri.parse(user.getProfilePicture());
                    File signatureFile = SessionManager.getSignatureFile();
                    if(user.getSignature() != null) {
                        signatureUri = Uri.parse(user.getSignature());
                    }
                    // An existing local file replaces the remote URI unless local files are
                    // ignored. For example, a saved profile picture file overrides the user's
                    // picture string.
                    if(!Logger3.shouldIgnoreLocalFiles() && pictureFile.exists()) {
                        pictureUri = Uri.fromFile(pictureFile);
                    }
                    if(!Logger3.shouldIgnoreLocalFiles() && signatureFile.exists()) {
                        signatureUri = Uri.fromFile(signatureFile);
                    }
                    SettingsActivity settingsActivity = (SettingsActivity)presenter.view;
                    settingsActivity.getClass();
                    NavigationDrawerController drawerController = settingsActivity.navigationDrawerWrapper;
                    // The drawer wrapper is a late-initialised property of the activity. Reading
                    // it before setup throws the uninitialised-property exception, so each later
                    // use repeats this check.
                    if(drawerController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
                        throw null;
                    }
                    drawerController.updateMenuVisibility(user, !UserRoles.isDriverOnly(user));
                    NavigationDrawerController headerController = settingsActivity.navigationDrawerWrapper;
                    if(headerController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
                        throw null;
                    }
                    headerController.bindUserHeader(user);
                    NavigationDrawerController avatarController = settingsActivity.navigationDrawerWrapper;
                    if(avatarController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
                        throw null;
                    }
                    avatarController.setAvatar(pictureUri);
                    NavigationDrawerController signatureController = settingsActivity.navigationDrawerWrapper;
                    if(signatureController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
                        throw null;
                    }
                    signatureController.setSignatureImage(signatureUri);
                }
                return;
            case 1:
                Throwable error = (Throwable)object;
                SettingsPresenter currentPresenter = this.screen;
                // An error here only leaves the screen as it was. No text is set and no indicator
                // is hidden.
                if(currentPresenter.isViewAttached()) {
                    ((SettingsActivity)currentPresenter.view).getClass();
                }
                return;
            case 2: {
                User loadedUser = (User)object;
                UserCompany company;
                PhotoRequirements inspectionConfiguration;
                int photoCount;
                // Falls back to the default inspection's count when the user, its company or the
                // company's inspection configuration is null, so a break anywhere in that chain
                // gives the default.
                if(loadedUser != null && (company = loadedUser.getCompany()) != null
                        && (inspectionConfiguration = company.getInspectionConfiguration()) != null) {
                    photoCount = inspectionConfiguration.getPhotoCount();
                } else {
                    photoCount = PhotoRequirements.Companion.getDefaultInspection().getPhotoCount();
                }
                SettingsPresenter settingsPresenter = this.screen;
                // The requirements section shows only when the presenter's stored user, set by
                // kind 0, exists and has the Supervisor role. A count of 4 becomes the text "4
                // Photos", and the loading indicator is hidden afterwards.
                if(settingsPresenter.isViewAttached()) {
                    ((SettingsActivity)settingsPresenter.view).setRequirementsVisible(settingsPresenter.user != null && UserRoles.hasRole(settingsPresenter.user, "Supervisor"));
                    ((TextView)((kotlin.Lazy)((SettingsActivity)settingsPresenter.view).photosCount$delegate).getValue()).setText(photoCount + " Photos");
                    ((LoadingTextIndicator)((kotlin.Lazy)((SettingsActivity)settingsPresenter.view).loadingView$delegate).getValue()).hide();
                }
                return;
            }
            default: {
                Throwable failure = (Throwable)object;
                // On failure the default inspection count is still shown and the indicator hidden,
                // so an attached screen is not left loading.
                int defaultPhotoCount = PhotoRequirements.Companion.getDefaultInspection().getPhotoCount();
                SettingsPresenter targetPresenter = this.screen;
                if(targetPresenter.isViewAttached()) {
                    ((TextView)((kotlin.Lazy)((SettingsActivity)targetPresenter.view).photosCount$delegate).getValue()).setText(defaultPhotoCount + " Photos");
                    ((LoadingTextIndicator)((kotlin.Lazy)((SettingsActivity)targetPresenter.view).loadingView$delegate).getValue()).hide();
                }
            }
        }
    }
}
