package unnamed;

import android.transition.TransitionManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

/**
 * One listener class serves several views; kind picks the action.
 */
public final class PhotoRequirementsClickListener implements View.OnClickListener {
    public final PhotoRequirementsActivity activity;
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
                    x70.U("presenter");
                    // Throwing here means presenter is non-null below.
                    throw null;
                }
                // A CheckBox toggles before its click listener runs, so this reads the new state.
                boolean isChecked = ((CheckBox) ((db0) activity.odometerCheckbox).getValue()).isChecked();
                InspectionRequirements inspectionRequirements = presenter.inspectionRequirements;
                // After the change, the done button and the photo count are refreshed from the
                // presenter so the screen matches it.
                inspectionRequirements.setWithOdometer(isChecked);
                ((PhotoRequirementsActivity) (PhotoRequirementsView) (MvpView) presenter.view).setDoneEnabled(presenter.hasChanges());
                ((PhotoRequirementsActivity) (PhotoRequirementsView) (MvpView) presenter.view).setPhotosCount(presenter.inspectionRequirements.getPhotoCount());
                break;
            }
            case 1: {
                PhotoRequirementsPresenter presenter = activity.presenter;
                if (presenter == null) {
                    x70.U("presenter");
                    throw null;
                }
                boolean isChecked = ((CheckBox) ((db0) activity.roofCheckbox).getValue()).isChecked();
                InspectionRequirements inspectionRequirements = presenter.inspectionRequirements;
                inspectionRequirements.setWithRoof(isChecked);
                ((PhotoRequirementsActivity) (PhotoRequirementsView) (MvpView) presenter.view).setDoneEnabled(presenter.hasChanges());
                ((PhotoRequirementsActivity) (PhotoRequirementsView) (MvpView) presenter.view).setPhotosCount(presenter.inspectionRequirements.getPhotoCount());
                break;
            }
            case 2: {
                PhotoRequirementsPresenter presenter = activity.presenter;
                if (presenter == null) {
                    x70.U("presenter");
                    throw null;
                }
                // kind 2 and the default branch run the same launch.
                presenter.launchCustomPhotoActivity(activity.REQUEST_ADD_PHOTO);
                break;
            }
            case 3: {
                int value = PhotoRequirementsActivity.DEFAULT_VALUE;
                // The transition must begin before the visibility change, or the row appears
                // without animation.
                TransitionManager.beginDelayedTransition((LinearLayout) ((db0) activity.bottomRow).getValue());
                CommonExtensionsKt.setViewVisible((LinearLayout) ((db0) activity.bottomRow).getValue());
                ((TextView) ((db0) activity.photosCountView).getValue()).setTextColor(activity.getResources().getColor(R.color.vermillion));
                ((TextView) ((db0) activity.totalPhotosLabel).getValue()).setTextColor(activity.getResources().getColor(R.color.vermillion));
                break;
            }
            default: {
                PhotoRequirementsPresenter presenter = activity.presenter;
                if (presenter == null) {
                    x70.U("presenter");
                    throw null;
                }
                presenter.launchCustomPhotoActivity(activity.REQUEST_ADD_PHOTO);
            }
        }
    }
}
