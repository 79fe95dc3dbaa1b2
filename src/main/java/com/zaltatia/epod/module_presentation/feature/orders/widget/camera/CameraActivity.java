package com.zaltatia.epod.module_presentation.feature.orders.widget.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaltatia.epod.module_data.model.AdditionalPhoto;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.Job;

import unnamed.ActiveOrderHolder;
import unnamed.BaseActivity2;
import unnamed.CameraBindings;
import unnamed.CameraController;
import unnamed.CameraView;
import unnamed.OrderScreens;
import unnamed.OrderTypeMapper;
import unnamed.InspectionPhotoAdapter;
import unnamed.PrefsManager;
import unnamed.SessionManager;

/**
 * The inspection camera: the photos the vehicle's inspection requires, one after another. Each
 * capture goes to the photo's file of the run; Done hands the vehicle on to marking its damages.
 */
public final class CameraActivity extends BaseActivity2 implements CameraView {
    public static final int REQUEST_CODE = 56;
    public static final int DEFAULT_STATE = 0;

    public CameraPresenter presenter;
    public CameraController camera;
    public CameraBindings bindings;
    public InspectionPhoto selectedPhoto;
    public InspectionPhotoAdapter photoThumbsAdapter;
    public final HashSet<String> shownPhotoNames = new HashSet<>();
    public Job poorQualityToastJob;
    public int processType;

    public static void open(Context context, int process) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("EXTRA_PROCESS", process);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindings = CameraBindings.inflate(getLayoutInflater());
        setContentView(bindings.root);
        processType = getIntent().getIntExtra("EXTRA_PROCESS", 1);
        presenter = new CameraPresenter(SessionManager.getInstance(), PrefsManager.getInstance(), null,
                (Order) ActiveOrderHolder.INSTANCE.order, processType);
        presenter.view = this;
        camera = new CameraController(bindings.cameraView, this);
        camera.startCamera();
        bindings.cameraCreatePhotoButton.setOnClickListener(v -> capturePhoto());
        bindings.buttonDone.setOnClickListener(v -> handOn());
        presenter.updatePhotoUris();
        presenter.startAiInspectionIfEnabled();
    }

    private BaseVehicleProcess process() {
        return (BaseVehicleProcess) presenter.processor;
    }

    /** Lists the photos to take and selects the first one not taken yet. */
    public final void showPhotos(List<? extends InspectionPhoto> photos) {
        if (selectedPhoto == null || selectedPhoto.isPhotoTaken()) {
            selectedPhoto = null;
            for (InspectionPhoto photo : photos) {
                if (!photo.isPhotoTaken()) {
                    selectedPhoto = photo;
                    break;
                }
            }
        }
        bindings.thumbnails.removeAllViews();
        for (InspectionPhoto photo : photos) {
            TextView thumbnail = new TextView(this);
            thumbnail.setPadding(24, 16, 24, 16);
            thumbnail.setText((photo.isPhotoTaken() ? "\u2713 " : "") + photo.getArea());
            thumbnail.setTextColor(photo == selectedPhoto ? Color.YELLOW : Color.WHITE);
            thumbnail.setOnClickListener(v -> {
                selectedPhoto = photo;
                showPhotos(photos);
            });
            bindings.thumbnails.addView(thumbnail);
        }
        bindings.photoAreaLabel.setText(selectedPhoto != null ? selectedPhoto.getArea() : getString(cars.ship.epod.mobile.R.string.all_photos_taken));
        Uri shown = selectedPhoto != null && selectedPhoto.isPhotoTaken() ? selectedPhoto.getLocalPhotoUri() : null;
        bindings.cameraView.setImageURI(shown);
    }

    /** Takes the selected photo, or one more additional photo when every required one is taken. */
    public final void capturePhoto() {
        InspectionPhoto photo = selectedPhoto;
        BaseVehicleProcess process = process();
        Uri uri = photo == null || photo instanceof AdditionalPhoto ? process.createPhotoUri() : process.createPhotoUriFor(photo.getFileName());
        camera.outputFile = new File(uri.getPath());
        if (!camera.takePicture()) {
            return;
        }
        if (photo != null) {
            photo.setLocalPhotoUri(uri);
        }
        bindings.cameraView.setImageURI(uri);
        presenter.updatePhotoUris();
        presenter.syncTakenAIPhotos(photo);
    }

    public final void showPoorQualityPhotos(List<? extends InspectionPhoto> photos) {
        ShowPoorQualityToastsKt.showPoorQualityToasts(presenter, new ArrayList<>(photos));
    }

    /** On to the damages: the M22 areas, the damages of a vehicle other than a car, or the sketch. */
    public final void handOn() {
        BaseVehicleProcess process = process();
        if (process.isUseM22Standard()) {
            OrderScreens.launchM22InspectionDamages(this, processType);
        } else if (OrderTypeMapper.typeIndex(process.getVehicle().getType()) == 0) {
            OrderScreens.launchOtherTypeDamages(this, processType);
        } else {
            OrderScreens.launchInspectionDamages(processType, this, false);
        }
    }

    /** A delivery's damages end by going back here; the delivery goes on to the driver's notes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && processType == 2) {
            OrderScreens.launchInspectionImpediments(processType, this, false);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
