/*
 * One click listener serves four camera-screen controls, chosen by the type given at construction:
 * 0 cycles the flash, 1 dismisses the AI-quality disclaimer for the current vehicle, 2 starts a
 * photo capture, and any other value retakes the selected photo. Each branch reads the activity's
 * camera, presenter and photo fields at click time, not at construction. So the listener can be
 * built before those fields are set, but a click while a required field is still null reaches
 * x70.U with the field name and then throws.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraPresenter;

import java.util.HashMap;
import java.util.List;

public final class CameraClickListener implements View.OnClickListener {
    public final int type;
    public final CameraActivity activity;
    public final CameraBindings binding;

    public CameraClickListener(int i, CameraBindings cameraBindings, CameraActivity cameraActivity) {
        this.type = i;
        this.activity = cameraActivity;
        this.binding = cameraBindings;
    }

    @Override
    public final void onClick(View view) {
        CameraBindings cameraBindings = this.binding;
        CameraActivity cameraActivity = this.activity;
        // The same type value always takes the same branch, because it is final and fixed in the
        // constructor.
        switch (this.type) {
            case 0:
                CameraHandle camera = cameraActivity.camera;
                if (camera == null) {
                    x70.U("camera");
                    throw null;
                }
                // Cycles the flash mode: 0 -> 1 -> 2 -> 0.
                if (!camera.locked) {
                    // A locked camera ignores the tap. A flash mode outside 0–2 also falls through
                    // with no change to the camera or the button text.
                    int currentFlashMode = camera.flashMode;
                    if (currentFlashMode != 0) {
                        if (currentFlashMode != 1) {
                            if (currentFlashMode == 2) {
                                camera.setFlashMode(0);
                                cameraBindings.buttonFlash.setText("{gmd_flash_auto}");
                                return;
                            }
                            return;
                        }
                        camera.setFlashMode(2);
                        cameraBindings.buttonFlash.setText("{gmd_flash_off}");
                        return;
                    }
                    camera.setFlashMode(1);
                    cameraBindings.buttonFlash.setText("{gmd_flash_on}");
                    // An analytics event is sent only on the 0 to 1 step. Moving to mode 2 or back
                    // to 0 logs nothing.
                    SessionProperties sessionProperties = SessionProperties.getInstance();
                    ((VehicleAnalytics) DelegatingHandler.getInstance().delegate).trackEvent("Flash Activated", DelegatingHandler.mergeMaps(sessionProperties.toProperties()));
                    return;
                }
                return;
            case 1:
                CameraPresenter cameraPresenter = cameraActivity.presenter;
                if (cameraPresenter != null) {
                    String id = ((BaseVehicleProcess) cameraPresenter.vehicleProcess).getVehicle().getId();
                    // The key joins the prefix and the vehicle id with no separator, e.g. id "V42"
                    // gives "PREF_AI_QUALITY_DISCLAIMER_SHOWNV42", so dismissal is remembered per
                    // vehicle.
                    cameraPresenter.dataSource.preferences.edit().putBoolean("PREF_AI_QUALITY_DISCLAIMER_SHOWN" + id, true).apply();
                    LinearLayout linearLayout = cameraBindings.layoutAiQualityDisclaimer;
                    x70.k(linearLayout, "layoutAiQualityDisclaimer");
                    // The disclaimer is hidden only after the flag is stored. A null presenter
                    // skips both steps and throws instead.
                    CommonExtensionsKt.hideView(linearLayout);
                    return;
                }
                x70.U("presenter");
                throw null;
            case 2:
                CameraHandle camera2 = cameraActivity.camera;
                if (camera2 == null) {
                    x70.U("camera");
                    throw null;
                }
                // Capture needs a ready camera and a visible capture button.
                // Hiding the button below stops a second tap from starting another capture.
                if (camera2.isReady()) {
                    ImageView imageView = cameraBindings.cameraCreatePhotoButton;
                    x70.k(imageView, "cameraCreatePhotoButton");
                    if (imageView.getVisibility() == View.VISIBLE) {
                        ProgressBar progressBar = cameraBindings.loadingView;
                        x70.k(progressBar, "loadingView");
                        // The progress bar is shown and the capture and retake buttons are hidden
                        // before capture starts, so the screen shows a loading state for the whole
                        // capture.
                        CommonExtensionsKt.setViewVisible(progressBar);
                        ImageView imageView2 = cameraBindings.cameraCreatePhotoButton;
                        x70.k(imageView2, "cameraCreatePhotoButton");
                        CommonExtensionsKt.hideView(imageView2);
                        LinearLayout linearLayout2 = cameraBindings.textViewButtonRetake;
                        x70.k(linearLayout2, "textViewButtonRetake");
                        CommonExtensionsKt.hideView(linearLayout2);
                        // The flag is set before capturePhoto is called, so it is already true
                        // while the capture runs.
                        cameraActivity.isCapturing = true;
                        cameraActivity.capturePhoto();
                        return;
                    }
                    return;
                }
                return;
            default:
                int i = CameraActivity.stabilityFlag;
                // Analytics runs only when the remote-config flag is on and the selected photo is
                // in the adapter's invalid list. The retake itself happens in every case.
                if (FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_enabled")) {
                    InspectionPhotoAdapter inspectionPhotoAdapter = cameraActivity.photoThumbsAdapter;
                    if (inspectionPhotoAdapter == null) {
                        x70.U("photoThumbsAdapter");
                        throw null;
                    }
                    InspectionPhoto inspectionPhoto = cameraActivity.selectedPhoto;
                    if (inspectionPhoto == null) {
                        x70.U("selectedPhoto");
                        throw null;
                    }
                    // The photo is matched with List.contains, so the match follows
                    // InspectionPhoto's equals.
                    if (((List) inspectionPhotoAdapter.invalidPhotos).contains(inspectionPhoto)) {
                        AppServiceHub appServiceHub = AppServiceHub.getInstance();
                        CameraPresenter cameraPresenter2 = cameraActivity.presenter;
                        if (cameraPresenter2 == null) {
                            x70.U("presenter");
                            throw null;
                        }
                        InspectionPhoto inspectionPhoto2 = cameraActivity.selectedPhoto;
                        if (inspectionPhoto2 == null) {
                            x70.U("selectedPhoto");
                            throw null;
                        }
                        String area = inspectionPhoto2.getArea();
                        appServiceHub.getClass();
                        HashMap hashMap = new HashMap();
                        // The photo's area is sent under "POV Type" and merged with the order's
                        // properties into a single event.
                        hashMap.put("POV Type", area);
                        ((VehicleAnalytics) DelegatingHandler.getInstance().delegate).trackEvent("AII Bad Quality Image Retake", DelegatingHandler.mergeMaps(AppServiceHub.buildOrderProperties(cameraPresenter2.order), hashMap));
                    }
                }
                CameraActivity.retakePhoto(cameraActivity, cameraBindings, false, 2);
                return;
        }
    }
}
