/*
 * Click listener, debounced by its base class, that forwards taps to TrailerTypeChangeActivity;
 * the index fixed at construction picks the handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change.TrailerTypeChangeActivity;

public final class TrailerTypeClickListener extends DebouncingOnClickListener {
    public final int tapIndex;
    public final TrailerTypeChangeActivity activity;

    public TrailerTypeClickListener(TrailerTypeChangeActivity activity, int tapIndex) {
        this.tapIndex = tapIndex;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Index 0 selects the open trailer type; any other value, negatives included, selects
        // enclosed.
        switch (this.tapIndex) {
            case 0: {
                this.activity.onOpenTrailerTypeTap();
                break;
            }
            default: {
                this.activity.onEnclosedTrailerTypeTap();
                break;
            }
        }
    }
}
