package com.zaltatia.epod.module_presentation.feature.orders.widget.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.zaltatia.epod.module_data.model.AdditionalPhoto;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredPhotosPlaceholderType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.Job;

import unnamed.AppProviders;
import unnamed.ActiveOrderHolder;
import unnamed.BaseActivity2;
import unnamed.CameraBindings;
import unnamed.CameraController;
import unnamed.CameraView;
import unnamed.OrderScreens;
import unnamed.OrderTypeMapper;
import unnamed.InspectionPhotoAdapter;
import unnamed.MultiTypeHolderApp;
import unnamed.PrefsManager;
import unnamed.SessionManager;

/**
 * The inspection camera: the photos the vehicle's inspection requires, one after another. Each
 * capture goes to the photo's file of the run; Done hands the vehicle on to marking its damages.
 */
public final class CameraActivity extends BaseActivity2 implements CameraView {
    public static final int REQUEST_CODE = 56;
    public static final int AI_PROCESSING_REQUEST_CODE = 57;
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
        presenter = new CameraPresenter(SessionManager.getInstance(), PrefsManager.getInstance(), AppProviders.provideAuthManager(),
                (Order) ActiveOrderHolder.INSTANCE.order, processType);
        presenter.view = this;
        camera = new CameraController(bindings.cameraView, this);
        camera.startCamera();
        // The photo strip: its cells reach this screen and its views through the holder.
        MultiTypeHolderApp thumbsHolder = new MultiTypeHolderApp(0, false);
        thumbsHolder.primary = this;
        thumbsHolder.secondary = bindings;
        thumbsHolder.requiredPhotoType = presenter.getVehicleTypeCode() == 0
                ? RequiredPhotosPlaceholderType.SHAPE_SIDE : RequiredPhotosPlaceholderType.SKETCH;
        photoThumbsAdapter = new InspectionPhotoAdapter(thumbsHolder, false);
        bindings.thumbnails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bindings.thumbnails.setAdapter(photoThumbsAdapter);
        bindings.cameraCreatePhotoButton.setOnClickListener(v -> capturePhoto());
        bindings.buttonDone.setOnClickListener(v -> handOn());
        presenter.updatePhotoUris();
        presenter.startAiInspectionIfEnabled();
        if (presenter.isAiInspectionEnabled() && !presenter.getAiInspector().getState().getCreated()) {
            presenter.createAiInspection();
        }
    }

    private BaseVehicleProcess process() {
        return presenter.processor;
    }

    /**
     * Lists the photos to take and selects the first one not taken yet; once every one is taken, an
     * additional photo is added to the list to be taken next.
     */
    public final void showPhotos(List<? extends InspectionPhoto> photos) {
        if (selectedPhoto == null || selectedPhoto.isPhotoTaken()) {
            selectedPhoto = null;
            for (InspectionPhoto photo : photos) {
                if (!photo.isPhotoTaken()) {
                    selectedPhoto = photo;
                    break;
                }
            }
            if (selectedPhoto == null) {
                selectedPhoto = new AdditionalPhoto();
                presenter.getPhotos().add(selectedPhoto);
            }
        }
        photoThumbsAdapter.photos = photos;
        // Taking a photo changes no item's identity, so every cell is redrawn once the list is shown.
        photoThumbsAdapter.submitList(new ArrayList<>(photos), photoThumbsAdapter::notifyDataSetChanged);
        refreshPreview();
    }

    /** Shows the selected photo's area (or that the required ones are all taken) and, once taken, the photo. */
    public final void refreshPreview() {
        String area = selectedPhoto.getArea();
        bindings.photoAreaLabel.setText(area.isEmpty() ? getString(cars.ship.epod.mobile.R.string.all_photos_taken) : area);
        Glide.with(this).load(selectedPhoto.isPhotoTaken() ? selectedPhoto.getLocalPhotoUri() : null).into(bindings.cameraView);
    }

    /** Takes the selected photo: a required one into its own file, an additional one into a new file. */
    public final void capturePhoto() {
        InspectionPhoto photo = selectedPhoto;
        BaseVehicleProcess process = process();
        Uri uri = photo instanceof AdditionalPhoto ? process.createPhotoUri() : process.createPhotoUriFor(photo.getFileName());
        camera.outputFile = new File(uri.getPath());
        if (!camera.takePicture()) {
            return;
        }
        photo.setLocalPhotoUri(uri);
        Glide.with(this).load(uri).into(bindings.cameraView);
        presenter.updatePhotoUris();
        presenter.syncTakenAIPhotos(photo);
    }

    public final void showPoorQualityPhotos(List<? extends InspectionPhoto> photos) {
        ShowPoorQualityToastsKt.showPoorQualityToasts(presenter, new ArrayList<>(photos));
    }

    /** On to the damages: the M22 areas, the damages of a vehicle other than a car, or the sketch. */
    public final void handOn() {
        BaseVehicleProcess process = process();
        // An AI inspection not started yet is started first, on the AI processing screen; its end brings the run back here.
        if (presenter.isAiInspectionEnabled() && !presenter.getAiInspector().getState().getStarted()) {
            Intent processing = new Intent(this, AIInspectionProcessingActivity.class);
            processing.putExtra("EXTRA_PROCESS", processType);
            startActivityForResult(processing, AI_PROCESSING_REQUEST_CODE);
            return;
        }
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
        if (requestCode == AI_PROCESSING_REQUEST_CODE && presenter.getAiInspector().getState().getStarted()) {
            handOn();
        }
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
