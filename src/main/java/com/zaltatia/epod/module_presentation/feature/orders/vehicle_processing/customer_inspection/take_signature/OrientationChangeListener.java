/*
 * Turns each angle from the platform orientation sensor, delivered at game rate, into one of four
 * quarter-turn buckets and passes it to the owning activity's signature surface. The activity
 * enables it in onCreate and onResume and disables it in onPause.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature;

import android.hardware.SensorManager;
import android.view.OrientationEventListener;

public final class OrientationChangeListener extends OrientationEventListener {

    public final TakeSignatureActivity activity;

    public OrientationChangeListener(final TakeSignatureActivity activity, final TakeSignatureActivity context) {
        super(context, SensorManager.SENSOR_DELAY_GAME);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(final int angle) {
        final TakeSignatureActivity activity = this.activity;
        // Buckets are centred on 0, 90, 180 and 270 degrees: 350 and 30 both give 0, and 100 gives
        // 1. Any value below 45 lands in bucket 0, including the platform's -1 for an unknown
        // orientation.
        if (angle >= 315 || angle < 45) {
            activity.signatureSurfaceView.setOrientation(0);
        } else if (angle >= 45 && angle < 135) {
            activity.signatureSurfaceView.setOrientation(1);
        } else if (angle >= 135 && angle < 225) {
            activity.signatureSurfaceView.setOrientation(2);
        } else if (angle >= 225 && angle < 315) {
            activity.signatureSurfaceView.setOrientation(3);
        }
    }
}
