/*
 * Click listener that has the layout's OnBolClickListener call downloadBol with the stored vehicle
 * and bolUrl.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout;

public final class VehicleClickListener implements View.OnClickListener {
    public final int variant;
    public final String bolUrl;
    public final VehiclesLayout layout;
    public final Vehicle vehicle;

    public VehicleClickListener(VehiclesLayout vehiclesLayout, Vehicle vehicle, String str, int i) {
        this.variant = i;
        this.layout = vehiclesLayout;
        this.vehicle = vehicle;
        this.bolUrl = str;
    }

    @Override
    public final void onClick(View view) {
        // Both branches are identical, so variant does not change what a click does.
        switch (this.variant) {
            case 0:
                // The listener is read from the layout at click time, so one set after
                // construction is used. While it is null a click does nothing.
                OnBolClickListener listener = this.layout.onBolClickListener;
                if (listener != null) {
                    listener.downloadBol(this.vehicle, this.bolUrl);
                    return;
                }
                return;
            default:
                OnBolClickListener listener2 = this.layout.onBolClickListener;
                if (listener2 != null) {
                    listener2.downloadBol(this.vehicle, this.bolUrl);
                    return;
                }
                return;
        }
    }
}
