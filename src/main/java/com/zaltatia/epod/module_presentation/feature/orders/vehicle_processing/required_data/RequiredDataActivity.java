/*
 * Shows one vehicle's required data for pickup or delivery, with the mode coming from
 * EXTRA_PROCESS, and works on the run that the presenter's interactor holds. onCreate builds the
 * presenter and fills the vehicle card, and onResume reloads the required photos and recounts the
 * additional ones on disk. Each photo request first creates the file through the run, then opens
 * the free-photo camera. On return, a shot that was not confirmed is discarded and the list is
 * reloaded. The action button validates the odometer and photos, saves the run, then either
 * finishes with RESULT_OK on an editable run or continues the flow in a coroutine.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessWithVINCardView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import unnamed.ActiveOrderHolder;
import unnamed.ActiveOrderHolder2;
import unnamed.BasePresenter;
import unnamed.BaseProcessActivity;
import unnamed.DispatchAdapter2App;
import unnamed.PhotoListAdapter;
import unnamed.ProcessStorage;
import unnamed.RequiredDataActions;
import unnamed.RequiredDataView;
import unnamed.SessionManager;
import unnamed.VinResult;

/**
 * First step of a vehicle's pickup or delivery: the vehicle (its VIN and odometer) and the photos
 * the inspection requires. Continue saves them and opens the camera, or, on a re-edit, returns.
 */
public final class RequiredDataActivity extends BaseProcessActivity implements RequiredDataView {
    public static final int DEFAULT_STATE = 0;
    /**
     * Camera request codes. onActivityResult treats both the same way, while code 0 belongs to the
     * VIN scanner.
     */
    private static final int REQUEST_REQUIRED_PHOTO = 13;
    private static final int REQUEST_ADDITIONAL_PHOTO = 14;

    public FrameLayout centerLayout;
    public View requiredPhotosLabelDivider;
    public TextView requiredPhotosLabel;
    public RecyclerView requiredPhotosView;
    public LoadingTextIndicator loadingView;
    public ConstraintLayout rootView;
    public VehicleInProcessWithVINCardView vehicleView;
    public ComposeView vehicleOtherView;
    public View additionalPhotosLabelDivider;
    public TextView additionalPhotosLabel;
    public TextView additionalPhotosCounterView;
    public View buttonAddMorePhotos;
    public View seeAllAdditionalPhotosView;
    public View addPhotoLabel;
    public ComposeView aiInspectionBannerView;

    public RequiredDataPresenter presenter;
    public final ActiveOrderHolder2 orderState = ActiveOrderHolder.INSTANCE;
    /**
     * Adapter of the required photos. showRequiredPhotos replaces its list.
     */
    public final PhotoListAdapter photosAdapter = new PhotoListAdapter(new DispatchAdapter2App(this, 0));
    /**
     * The required photo tapped last. requestPhoto does nothing while it is null.
     */
    public InspectionPhoto currentPhoto;
    /**
     * Cleared whenever a result other than the VIN scanner's comes back.
     */
    public boolean photoRequested;
    public boolean aiPopupHandled;

    @Override
    public int getLayoutId() {
        return R.layout.activity_required_data;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    private BaseVehicleProcess process() {
        // The interactor is the run. This works only after onCreate has set the presenter.
        return (BaseVehicleProcess) presenter.getInteractor();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read through getExtraValue, with the saved state passed in.
        int processType = (Integer) getExtraValue(savedInstanceState, "EXTRA_PROCESS");
        boolean isReedit = (Boolean) getExtraValue(savedInstanceState, "EXTRA_IS_REEDIT");
        presenter = new RequiredDataPresenter(processType, isReedit, SessionManager.getInstance());
        presenter.view = this;
        setupToolbar(0, getString(R.string.screen_title_required_data), null);
        // A re-edit shows the update title instead of continue.
        setActionButtonTitle(isReedit ? getString(R.string.button_title_update) : getString(R.string.continue_btn));
        requiredPhotosView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        requiredPhotosView.setAdapter(photosAdapter);
        presenter.showVehicleInfo();
        // A reading already kept in the run is shown again in the card.
        String odometer = process().getOdometerValue();
        if (!TextUtils.isEmpty(odometer)) {
            vehicleView.setOdometerReading(odometer);
        }
        // The banner shows only when the run has an inspector whose state is enabled.
        aiInspectionBannerView.setVisibility(process().getInspectioner() != null && process().getInspectioner().getState().getEnabled() ? View.VISIBLE : View.GONE);
        aiInspectionBannerView.setOnClickListener(v -> new RequiredDataActions(this, 0).invoke());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadRequiredPhotos(false);
        int additional = 0;
        // Mode 1 selects the pickup folder. Files that do not end in "_required.jpg" count as
        // additional: front_required.jpg plus two other photos gives 2.
        for (Uri uri : ProcessStorage.getPhotoUris(process().getVehicle().getId(), presenter.getMode() == 1)) {
            if (!uri.getPath().endsWith("_required.jpg")) {
                additional++;
            }
        }
        additionalPhotosCounterView.setText(String.valueOf(additional));
    }

    public final void showRequiredPhotos(int takenCount, List<? extends InspectionPhoto> photos) {
        photosAdapter.photos = photos;
        photosAdapter.notifyDataSetChanged();
        // With no required photos, the label, divider and list are all hidden.
        boolean any = !photos.isEmpty();
        requiredPhotosLabel.setVisibility(any ? View.VISIBLE : View.GONE);
        requiredPhotosLabelDivider.setVisibility(any ? View.VISIBLE : View.GONE);
        requiredPhotosView.setVisibility(any ? View.VISIBLE : View.GONE);
        requiredPhotosLabel.setText(getString(R.string.required_photos_count, takenCount, photos.size()));
        // Revalidates without messages, which also stores the card's current reading in the run.
        validateRequiredData(false);
    }

    /**
     * The odometer reading is needed for a car, and every required photo; when showErrors the
     * first missing one is told. The reading is kept in the run either way.
     */
    public final boolean validateRequiredData(boolean showErrors) {
        // Vehicle type code 0 needs no odometer reading.
        boolean needsOdometer = presenter.getVehicleTypeCode() != 0;
        // Only digits are kept, so "12,345 mi" becomes "12345". The cleaned value is written to
        // the run before any check.
        String odometer = vehicleView.getOdometerReading().replaceAll("[^0-9]", "");
        process().setOdometerReading(odometer);
        int message = 0;
        if (needsOdometer && odometer.isEmpty()) {
            message = R.string.required_data_missing_odometer;
        } else if (!presenter.areRequiredPhotosTaken()) {
            message = R.string.required_data_missing_photos;
        }
        if (message != 0 && showErrors) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
        return message == 0;
    }

    @Override
    public void onActionButtonClick() {
        if (!validateRequiredData(true)) {
            return;
        }
        // Saved before either branch, so a re-edit returns with the data already on disk.
        process().saveProcess();
        if (presenter.isEditable()) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        continueFlow();
    }

    /** Saves the vehicle when its VIN was changed, then opens the camera (or the AI inspection). */
    public final void continueFlow() {
        // Runs finishRequiredDataBody in the activity's lifecycle scope, so it is cancelled when
        // the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> FinishRequiredDataBodyKt.finishRequiredDataBody(presenter, continuation));
    }

    public final void onLoadingShown() {
        // Disabling the decor view blocks input while loading; onLoadingFinished enables it again.
        getWindow().getDecorView().setEnabled(false);
    }

    public final void onLoadingFinished() {
        getWindow().getDecorView().setEnabled(true);
    }

    /** Takes the required photo tapped in the list. */
    public final void requestPhoto() {
        if (currentPhoto == null) {
            return;
        }
        // The tapped photo's file name names the new file, which is created and registered for
        // upload before the camera opens.
        Uri uri = process().createPhotoUriFor(currentPhoto.getFileName());
        startActivityForResult(freePhotoIntent(uri), REQUEST_REQUIRED_PHOTO);
    }

    public final void onMakeAdditionalPhotoButtonClick() {
        // createPhotoUri remembers this file as lastPhotoUri, so a cancelled shot can be discarded
        // later.
        startActivityForResult(freePhotoIntent(process().createPhotoUri()), REQUEST_ADDITIONAL_PHOTO);
    }

    public final void onAdditionalPhotosGalleryClick() {
        process().openGallery(this);
    }

    private Intent freePhotoIntent(Uri uri) {
        Intent intent = new Intent(this, CameraActivityFreePhoto.class);
        // Tells the camera where to write and which process the photo belongs to.
        intent.putExtra("EXTRA_FILE_TO_SAVE_URI", uri);
        intent.putExtra("EXTRA_PROCESS", presenter.getMode());
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // The VIN scanner (request code 0) hands back the VIN read; a skipped scan leaves the field as it is.
            VinResult scanned = resultCode == RESULT_OK && data != null && !data.getBooleanExtra("KEY_SKIPPED", false) ? data.getParcelableExtra("KEY_VIN_RESULT") : null;
            if (scanned != null) {
                vehicleView.setVin(scanned.vin);
            }
            return;
        }
        if (resultCode != RESULT_OK) {
            // Any other result that is not OK discards the pending photo, but only if its file is
            // still empty.
            process().discardPhotoEdits();
        }
        photoRequested = false;
        // The list is reloaded after every camera result, so a new photo shows at once.
        presenter.loadRequiredPhotos(false);
    }

    @Override
    public void onDestroy() {
        // Detaches the view so the presenter no longer refers to the destroyed activity.
        presenter.view = null;
        super.onDestroy();
    }
}
