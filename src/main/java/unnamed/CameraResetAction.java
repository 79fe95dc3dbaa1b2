package unnamed;

import androidx.compose.ui.platform.ComposeView;

import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;

public final class CameraResetAction implements Action0 {
    public final int mode;
    public final CameraActivity activity;
    public final CameraBindings bindings;
    public final ComposeView composeView;

    public CameraResetAction(CameraActivity cameraActivity, CameraBindings cameraBindings, ComposeView composeView, int i) {
        this.mode = i;
        this.activity = cameraActivity;
        this.bindings = cameraBindings;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AppServiceHub.getInstance().trackBadQualityInspection(this.activity.presenter.order, "Retake Photos");
                this.bindings.root.removeView(this.composeView);
                return KotlinUnit.instance;
            default:
                CameraActivity cameraActivity = this.activity;
                AppServiceHub.getInstance().trackBadQualityInspection(cameraActivity.presenter.order, "Disable AI Inspection");
                CameraBindings cameraBindings = this.bindings;
                cameraBindings.root.removeView(this.composeView);
                // The flag is cleared first, then the inspection view is hidden, and then the off
                // state is applied to the bindings.
                cameraActivity.setAiInspectionEnabled(false);
                CommonExtensionsKt.hideView(cameraBindings.aiInspectionView);
                // Passing false keeps the bindings in step with the flag cleared above.
                cameraActivity.applyAiInspectionState(cameraBindings, false);
                return KotlinUnit.instance;
        }
    }
}
