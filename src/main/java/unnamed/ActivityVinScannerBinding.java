/*
 * Holds the VIN scanner screen's views exactly as they are passed in, and gives root to callers
 * through the ViewBinding contract. Nothing is looked up here, so whoever builds it must pass
 * views from one inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zaltatia.epod.module_presentation.feature.vinscanner.processor.VinDetectOverlayView;

/**
 * View binding of activity_vin_scanner_new: the views of the VIN scanner screen.
 */
public final class ActivityVinScannerBinding implements ViewBinding {
    /**
     * getRoot returns root. rootLayout is stored separately and need not be the same view.
     */
    public final ConstraintLayout root;
    public final Button buttonSkip;
    public final Button confirmButton;
    public final EditText foundVinField;
    /**
     * A ConstraintLayout Group changes the visibility of all its referenced views at once, so the
     * found-VIN views can be shown or hidden together.
     */
    public final Group foundVinGroup;
    /**
     * The CameraX PreviewView that the camera frames are drawn into.
     */
    public final PreviewView previewView;
    public final ConstraintLayout rootLayout;
    public final Button scanAgainButton;
    public final VinDetectOverlayView scanCropView;
    public final LinearLayout vehicleUpdateTooltip;
    public final ImageView vehicleUpdateTooltipCloseButton;
    /**
     * view1 to view4 are typed only as View, so the binding gives them no specific role.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;

    /**
     * Each argument is stored without checks, so a null reaches callers as a null field.
     */
    public ActivityVinScannerBinding(ConstraintLayout root, Button buttonSkip, Button confirmButton, EditText foundVinField,
            Group foundVinGroup, PreviewView previewView, ConstraintLayout rootLayout, Button scanAgainButton,
            VinDetectOverlayView scanCropView, LinearLayout vehicleUpdateTooltip, ImageView vehicleUpdateTooltipCloseButton,
            View view1, View view2, View view3, View view4) {
        this.root = root;
        this.buttonSkip = buttonSkip;
        this.confirmButton = confirmButton;
        this.foundVinField = foundVinField;
        this.foundVinGroup = foundVinGroup;
        this.previewView = previewView;
        this.rootLayout = rootLayout;
        this.scanAgainButton = scanAgainButton;
        this.scanCropView = scanCropView;
        this.vehicleUpdateTooltip = vehicleUpdateTooltip;
        this.vehicleUpdateTooltipCloseButton = vehicleUpdateTooltipCloseButton;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    public View getRoot() {
        // Returns root, never rootLayout.
        return root;
    }
}
