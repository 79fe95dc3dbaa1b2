/*
 * Runs one of two screen tasks chosen by action: 0 shows the Fill My Truck info dialog, and any
 * other value shrinks text once the checkboxes are taller than 36 dp.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity;

public final class FillMyTruckRunnable implements Runnable {
    public final int action;
    public final FillMyTruckActivity activity;

    public FillMyTruckRunnable(FillMyTruckActivity fillMyTruckActivity, int i) {
        this.action = i;
        this.activity = fillMyTruckActivity;
    }

    @Override
    public final void run() {
        FillMyTruckActivity fillMyTruckActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = FillMyTruckActivity.DEFAULT_INDEX;
                // The dialog is built and shown at once; its button reads Got It.
                Utils.createInfoDialog("Fill My Truck", "Search for loads based on your current route and available slots.", fillMyTruckActivity, "Got It").show();
                return;
            default:
                int i2 = FillMyTruckActivity.DEFAULT_INDEX;
                // getHeight is 0 until layout, so before then neither check passes and nothing
                // changes.
                Object lazy = fillMyTruckActivity.motorcycleCheckbox;
                // shrink the labels when the checkbox text wraps onto several lines
                if (((CheckBox) ((Lazy) lazy).getValue()).getHeight() > AppUtils2.dpToPixelsInt(36)) {
                    ((CheckBox) ((Lazy) lazy).getValue()).setTextSize(11.0f);
                    ((TextView) fillMyTruckActivity.findViewById(R.id.text_view_25mil)).setTextSize(13.0f);
                    ((TextView) fillMyTruckActivity.findViewById(R.id.text_view_50mil)).setTextSize(13.0f);
                    ((TextView) fillMyTruckActivity.findViewById(R.id.text_view_100mil)).setTextSize(13.0f);
                    ((TextView) fillMyTruckActivity.findViewById(R.id.text_view_200mil)).setTextSize(13.0f);
                }
                // Checked separately from the motorcycle box: it can shrink on its own, and only
                // its own text size changes, not the distance labels.
                Object lazy2 = fillMyTruckActivity.minivanCheckbox;
                if (((CheckBox) ((Lazy) lazy2).getValue()).getHeight() > AppUtils2.dpToPixelsInt(36)) {
                    ((CheckBox) ((Lazy) lazy2).getValue()).setTextSize(11.0f);
                    return;
                }
                return;
        }
    }
}
