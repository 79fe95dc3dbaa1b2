/*
 * One class serves several buttons of PhotoRequirementsActivity, with the kind fixed at
 * construction picking the action. Kinds 0 and 1 copy the odometer or roof checkbox into the
 * presenter's inspection requirements, then refresh the Done button and the photo count. Kind 2
 * and any unlisted kind start the custom photo screen with REQUEST_ADD_PHOTO. Kind 3 reveals the
 * bottom row and colors the photo count labels. Every branch except kind 3 needs the activity's
 * presenter to be set first.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

public final class PhotoRequirementsClickListener implements View.OnClickListener {
    public final PhotoRequirementsActivity activity;
    /**
     * 0 is odometer, 1 roof, 2 add photo and 3 show bottom row; any other value behaves like 2.
     */
    public final int kind;

    public PhotoRequirementsClickListener(PhotoRequirementsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoRequirementsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                PhotoRequirementsPresenter presenter = activity.presenter;
                if (presenter == null) {
                    // This call always throws, naming presenter in the message, so the throw null
                    // after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // The checkbox view comes from a Lazy delegate and is created on first access.
                boolean isChecked = ((CheckBox) ((Lazy) activity.odometerCheckbox$delegate).getValue()).isChecked();
                PhotoRequirements inspectionRequirements = presenter.inspectionRequirements;
                // The requirement is updated before hasChanges is asked, so the Done state and the
                // photo count read next both reflect the new checkbox value.
                inspectionRequirements.setWithOdometer(isChecked);
                ((PhotoRequirementsActivity) (PhotoRequirementsView) (MvpView) presenter.view).setDoneEnabled(presenter.hasChanges());
                ((PhotoRequirementsActivity) (PhotoRequirementsView) (MvpView) presenter.view).setPhotosCount(presenter.inspectionRequirements.getPhotoCount());
                break;
            }
            case 1: {
                PhotoRequirementsPresenter presenter = activity.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                boolean isChecked = ((CheckBox) ((Lazy) activity.roofCheckbox$delegate).getValue()).isChecked();
                PhotoRequirements inspectionRequirements = presenter.inspectionRequirements;
                inspectionRequirements.setWithRoof(isChecked);
                ((PhotoRequirementsActivity) (PhotoRequirementsView) (MvpView) presenter.view).setDoneEnabled(presenter.hasChanges());
                ((PhotoRequirementsActivity) (PhotoRequirementsView) (MvpView) presenter.view).setPhotosCount(presenter.inspectionRequirements.getPhotoCount());
                break;
            }
            case 2: {
                PhotoRequirementsPresenter presenter = activity.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.launchCustomPhotoActivity(activity.REQUEST_ADD_PHOTO);
                break;
            }
            case 3: {
                int value = PhotoRequirementsActivity.STABILITY;
                // The delayed transition must start before the visibility change so that the row's
                // appearance is animated.
                TransitionManager.beginDelayedTransition((LinearLayout) ((Lazy) activity.bottomRow$delegate).getValue());
                CommonExtensionsKt.setViewVisible((LinearLayout) ((Lazy) activity.bottomRow$delegate).getValue());
                ((TextView) ((Lazy) activity.photosCountView$delegate).getValue()).setTextColor(activity.getResources().getColor(R.color.vermillion));
                ((TextView) ((Lazy) activity.totalPhotosLabel$delegate).getValue()).setTextColor(activity.getResources().getColor(R.color.vermillion));
                break;
            }
            default: {
                PhotoRequirementsPresenter presenter = activity.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.launchCustomPhotoActivity(activity.REQUEST_ADD_PHOTO);
            }
        }
    }
}
