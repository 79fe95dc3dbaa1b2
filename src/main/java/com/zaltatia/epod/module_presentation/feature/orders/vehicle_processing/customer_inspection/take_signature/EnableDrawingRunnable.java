/*
 * Deferred task, posted by TakeSignatureCallbacks when the overlay is hidden, that turns drawing
 * back on for the activity's signature surface.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature;

import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.SignaturePaintSurface;

/**
 * Re-enables drawing on the signature surface.
 */

public final class EnableDrawingRunnable implements Runnable {

    public final TakeSignatureCallbacks callbacks;

    public EnableDrawingRunnable(TakeSignatureCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        // Nothing else here re-enables drawing, so it stays off until this runs.
        TakeSignatureActivity activity = callbacks.activity;
        activity.signatureSurfaceView.setDrawingEnabled(true);
    }
}
