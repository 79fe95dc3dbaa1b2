/*
 * Reacts to signature drawing and overlay changes on a TakeSignatureActivity: the first stroke
 * marks the signature as drawn, shows the clear button and refreshes the submit button, while the
 * overlay toggle disables or re-enables drawing on the surface.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature;

import android.view.View;

import unnamed.DrawingStateCallbacks;
import unnamed.FocusChangeListener;
import unnamed.CommonExtensionsKt;
import unnamed.TouchHandler;

/**
 * Signature callbacks: reacts to drawing on the signature surface and toggles the blocking overlay.
 */
public final class TakeSignatureCallbacks implements DrawingStateCallbacks, FocusChangeListener {

    public final TakeSignatureActivity activity;

    public TakeSignatureCallbacks(final TakeSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawingStarted() {
        activity.signatureDrawn = true;
        CommonExtensionsKt.showView(activity.signatureClearButton);
        activity.updateSubmitButton();
    }

    @Override
    public void setOverlayActive(boolean state) {
        if (state) {
            activity.signatureSurfaceView.setDrawingEnabled(false);
            activity.overlayView.setVisibility(View.VISIBLE);
            activity.overlayView.setOnTouchListener(new TouchHandler(this, 6));
        } else {
            // The overlay disappears at once, but drawing only returns after 300 ms, when
            // EnableDrawingRunnable runs; touches in that window are not drawn.
            activity.signatureSurfaceView.postDelayed(new EnableDrawingRunnable(this), 300);
            activity.overlayView.setVisibility(View.GONE);
        }
    }
}
