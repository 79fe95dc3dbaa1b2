/*
 * Sends taps to the driver-ready screen's finish-later handler. The debouncing base class drops
 * taps that follow too closely, so a quick burst of taps runs the handler once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.driver_ready.DriverReadyActivity;

/**
 * Debounced click of the driver-ready screen's finish-later button, bound by its ViewBinding.
 */
public final class FinishLaterClickListener extends DebouncingOnClickListener {
    public final DriverReadyActivity activity;

    public FinishLaterClickListener(DriverReadyActivity activity, int tapIndex) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Reached only after the base class's debounce check lets the tap through.
        this.activity.onFinishLaterClick();
    }
}
