package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature;

import android.graphics.Bitmap;

import com.bumptech.glide.request.transition.Transition;
import unnamed.Logger2;
import unnamed.RequiredDataHolder;
import com.bumptech.glide.request.target.BaseTarget;

/**
 * SignaturePreviewTarget Target callback.
 * Shows a loaded signature bitmap as preview on the signature surface.
 */

public final class SignaturePreviewTarget extends BaseTarget {
    public final RequiredDataHolder activityRef;

    /**
     * Creates a new instance of {@link SignaturePreviewTarget}.
     */
    public SignaturePreviewTarget(final RequiredDataHolder activityRef) {
        this.activityRef = activityRef;
    }

    /**
     * Called when the bitmap has finished loading.
     *
     * @param image      The loaded image
     * @param transition The transition passed along with the image
     */
    @Override
    public final void onResourceReady(final Object image, final Transition transition) {
        // The cast assumes the request was made for a Bitmap.
        final Bitmap bitmap = (Bitmap) image;
        // Loading can finish after the view detached. In that case the bitmap is dropped and
        // nothing is shown.
        if (activityRef.isViewAttached()) {
            ((TakeSignatureActivity) activityRef.view).showSignatureView();
            final TakeSignatureActivity activity1 = (TakeSignatureActivity) activityRef.view;
            // skip the preview if a signature is already on the surface
            if (!activity1.signatureSurfaceView.hasSignatureContent()) {
                // The preview is applied only while the surface holds no signature, so a reload
                // never overwrites one the user drew.
                activity1.signatureSurfaceView.setPreviewSignature(bitmap);
                // Only the first previewed bitmap is kept as initialSignature. Later loads change
                // the preview only.
                if (activity1.initialSignature == null) {
                    Logger2.debug("SIGNATUREDEBUG", "setting initial signature");
                    activity1.initialSignature = bitmap;
                }
            }
        }
    }

    /**
     * Nothing to do when the size callback is removed.
     *
     * @param callback
     */
    @Override
    public final void removeCallback(final com.bumptech.glide.request.target.SizeReadyCallback callback) {

    }

    /**
     * Requests the image at its original size.
     *
     * @param callback The callback to call with the size to allow the request to continue.
     */
    @Override
    public final void getSize(final com.bumptech.glide.request.target.SizeReadyCallback callback) {
        // Integer.MIN_VALUE for both width and height is Glide's original-size marker, so the
        // bitmap is not scaled to the view. The size is answered at once, so no pending callback
        // remains for removeCallback.
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
