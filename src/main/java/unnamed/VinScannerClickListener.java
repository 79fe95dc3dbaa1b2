/*
 * Handles clicks on two controls of the VIN scanner screen, with kind choosing what a click does.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

/** 0 closes the vehicle update tooltip; 1 skips the scan, telling the caller so (KEY_SKIPPED). */
public final class VinScannerClickListener implements View.OnClickListener {
    public final VinScannerActivity activity;
    public final int kind;

    public VinScannerClickListener(VinScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 0 takes the else branch, so it finishes the scanner, not only kind
        // 1.
        if (kind == 0) {
            CommonExtensionsKt.hideView(activity.bindings.vehicleUpdateTooltip);
        } else {
            activity.finishWithResult(new VinScannerCallback(activity, 0));
            activity.finish();
        }
    }
}
