/*
 * Runs a landscape camera screen that takes one photo and writes it to the file URI passed in the
 * EXTRA_FILE_TO_SAVE_URI extra. onCreate looks up each required child view, packs them into
 * ActivityBindings, sets a cancelled result up front, and wires a CameraController with state,
 * error and flash callbacks plus click listeners. Every onResume calls checkPermissions.
 * askForLocation requests a location; then it either starts the camera directly when
 * isWaitingForLocation is set, or waits for the ProcessCameraProvider future and handles it on the
 * main thread. The result intent carries the photo URI whether or not a photo was taken; only the
 * result code changes.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.camera;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import cars.ship.epod.mobile.R;

import com.mikepenz.iconics.view.IconicsTextView;

import unnamed.ActivityBindings;
import unnamed.ActivityDispatchCallback;
import unnamed.AppProviders;
import unnamed.BaseCameraActivity;
import unnamed.BindingClickDispatcher;
import androidx.core.net.UriKt;
import unnamed.CameraController;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.content.ContextCompat;
import unnamed.DispatchFunction;
import unnamed.DispatchRunnable;
import unnamed.DispatchingLambda;
import unnamed.LocationFetcher;
import unnamed.LocationProvider;
import unnamed.Logger2;
import unnamed.PairDispatchRunnable;
import unnamed.ProcessDataHolder;
import unnamed.SwitchFunction;
import unnamed.ViewClickDispatcher;
import unnamed.ViewUtils;

public final class CameraActivityFreePhoto extends BaseCameraActivity {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_camera_free_photo;
    }

    @Override
    public final ProcessDataHolder getCameraConfig() {
        return new ProcessDataHolder(4, false);
    }

    @Override
    public final void askForLocation() {
        Logger2.debug("CameraActivityFreePhoto", "askForLocation: ");
        LocationProvider locationProvider = new unnamed.DeviceLocationProvider(this);
        // The location request goes out before the camera branch below, so both branches issue it;
        // its callback is dispatched back to this activity.
        new LocationFetcher(13).requestLocation(2, new ActivityDispatchCallback(this, 1));
        // When isWaitingForLocation is set, the camera starts directly and the flag is cleared, so
        // the next call takes the provider path below.
        if (isWaitingForLocation) {
            camera.startCamera();
            isWaitingForLocation = false;
            return;
        }
        View cameraView = camera.view;
        Context context = cameraView.getContext();
        // getInstance returns a future rather than the provider itself; the listener added below
        // runs once the future completes, on the main executor of the preview view's context.
        ListenableFuture captureRequest = ProcessCameraProvider.getInstance(context);

        PairDispatchRunnable listener = new PairDispatchRunnable(15, camera, captureRequest);
        Context context2 = cameraView.getContext();
        captureRequest.addListener(listener, ContextCompat.getMainExecutor(context2));
    }

    @Override
    public final void showLocationOffAndClose() {
        Toast.makeText(
            this,
            R.string.camera_screen_closed_location_off,
            Toast.LENGTH_LONG
        ).show();
        finish();
    }

    @Override
    public final void showCameraClosedAndClose() {
        Toast.makeText(
                this,
                R.string.camera_screen_closed,
                Toast.LENGTH_LONG
        ).show();
        finish();
    }

    /**
     * Builds a "photo-taken" intent that always carries photoUri, with RESULT_OK only when
     * captured is true. A later call replaces the earlier result, so the cancelled result set in
     * onCreate stays unless a capture overwrites it.
     */
    public final void setPhotoResult(boolean captured) {
        Intent i = new Intent("photo-taken");
        i.putExtra("EXTRA_FILE_TO_SAVE_URI", photoUri);
        setResult(captured ? RESULT_OK : RESULT_CANCELED, i);
    }

    @Override
    public final void onBackPressed() {
        // A back press during a capture is ignored, so the screen cannot close while the camera is
        // writing the output file.
        if (camera.isCapturing) {
            return;
        }

        super.onBackPressed();
        setPhotoResult(false);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        View rootView = findViewById(R.id.root_layout);
        // missingId always holds the ID currently being looked up, so the exception at the end
        // names the first view that was not found. For example, if the flash button is absent, the
        // message ends with the resource name of button_toggle_flash.
        int missingId = R.id.button_cancel_camera;
        ImageView cancelButton = (ImageView) ViewUtils.findChildViewById(rootView, R.id.button_cancel_camera);
        if (cancelButton != null) {
            missingId = R.id.button_toggle_flash;
            IconicsTextView toggleFlashButton = (IconicsTextView) ViewUtils.findChildViewById(rootView, R.id.button_toggle_flash);
            if (toggleFlashButton != null) {
                missingId = R.id.camera_create_photo_button;
                ImageView createPhotoButton = (ImageView) ViewUtils.findChildViewById(rootView, R.id.camera_create_photo_button);
                if (createPhotoButton != null) {
                    missingId = R.id.camera_view;
                    PreviewView previewView = (PreviewView) ViewUtils.findChildViewById(rootView, R.id.camera_view);
                    if (previewView != null) {
                        missingId = R.id.layout_left_black_space;
                        View leftBlackSpace = ViewUtils.findChildViewById(rootView, R.id.layout_left_black_space);
                        if (leftBlackSpace != null) {
                            missingId = R.id.layout_right_black_space;
                            View rightBlackSpace = ViewUtils.findChildViewById(rootView, R.id.layout_right_black_space);
                            if (rightBlackSpace != null) {
                                missingId = R.id.loading_view;
                                ProgressBar loadingView = (ProgressBar) ViewUtils.findChildViewById(rootView, R.id.loading_view);
                                if (loadingView != null) {
                                    // The cast throws ClassCastException if root_layout is not a
                                    // RelativeLayout.
                                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                                    // Later code reads these views by position: first is cancel,
                                    // second is the flash toggle, third is the shutter and fourth
                                    // is the preview.
                                    this.bindings = new ActivityBindings(cancelButton, toggleFlashButton, createPhotoButton,
                                            previewView, leftBlackSpace, rightBlackSpace, loadingView);
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                                    // processType is 1 when the launching intent has no
                                    // EXTRA_PROCESS extra.
                                    photoUri = getIntent().getParcelableExtra("EXTRA_FILE_TO_SAVE_URI");
                                    processType = getIntent().getIntExtra("EXTRA_PROCESS", 1);

                                    // Sets the cancelled result before the camera exists, so any
                                    // exit without a capture reports RESULT_CANCELED together with
                                    // the target URI.
                                    setPhotoResult(false);

                                    ActivityBindings bindings = this.bindings;
                                    PreviewView cameraView = (PreviewView) bindings.fourth;
                                    // Posting to the preview queues the runnable on the main
                                    // thread, so it runs only after onCreate has returned.
                                    cameraView.post(new DispatchRunnable(bindings, 14));
                                    CameraController camera = new CameraController(cameraView, this);
                                    // toFile accepts only file-scheme URIs and throws
                                    // IllegalArgumentException for any other scheme, so callers
                                    // must pass a file URI here.
                                    camera.outputFile = UriKt.toFile(photoUri);
                                    camera.onStateChanged = new DispatchFunction(4, this, bindings);
                                    camera.onError = new SwitchFunction(this, 13);
                                    camera.onFlashAvailability = new SwitchFunction(this, 8);
                                    this.camera = camera;

                                    ((ImageView) bindings.first).setOnClickListener(new ViewClickDispatcher(this, 1));
                                    ((ImageView) bindings.third).setOnClickListener(new BindingClickDispatcher(this, bindings, 0));
                                    IconicsTextView flashToggle = (IconicsTextView) bindings.second;
                                    flashToggle.setOnClickListener(new BindingClickDispatcher(this, bindings, 1));
                                    // The flash toggle starts out showing the automatic-flash
                                    // icon.
                                    flashToggle.setText("{gmd_flash_auto}");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Request code checked in onActivityResult.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 123;

    //region ActivityResult
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled. RESULT_OK repeats the location request from
        // askForLocation without touching the camera, and any other result code closes the screen.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                Logger2.debug("CameraActivityFreePhoto", "askForLocation: ");
                LocationProvider locationProvider = new unnamed.DeviceLocationProvider(this);
                new LocationFetcher(13).requestLocation(2, new ActivityDispatchCallback(this, 1));
                return;
            }
            finish();
        }
    }

    // endregion 

    public ActivityBindings bindings;
    public Uri photoUri;
    public CameraController camera;
    public int lastResult = -1;


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Either volume key clicks the shutter button. Returning true consumes the key, so the
        // volume does not change.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            ((ImageView) bindings.third).performClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Read and cleared in askForLocation to choose between starting the camera directly and
     * waiting for the camera provider.
     */
    public boolean isWaitingForLocation;

    public int processType;

    @Override
    public final void onResume() {
        super.onResume();
        // Permissions are checked again on every resume, including after returning from a
        // permission dialog.
        checkPermissions();
    }

}
