package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserView;

import rx.subjects.PublishSubject;

/**
 * The app kinds of ClickListener2 (left out: its other kinds are balloon, calendar and camera
 * listeners of libraries or of screens that no code creates): 3 a custom photo cell (the photo goes
 * to the adapter's click subject), 7 the orders screen's location sharing card (opens the sharing
 * history), 9 a vehicle row of the vehicle chooser, 10 a vehicle card of the order's vehicle list,
 * 11 its specifications button (a web search for the vehicle's dimensions).
 */
public final class ClickListener2App implements View.OnClickListener {
    public final int kind;
    public final Object extra;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes extra.
     */
    public ClickListener2App(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((PublishSubject) this.target).onNext((AdditionalReqPhoto) this.extra);
                return;
            case 7:
                OrdersActivity ordersActivity = (OrdersActivity) this.target;
                AppServiceHub instance = AppServiceHub.getInstance();
                LocationSharingStateStatus locShareStatus = ((User) this.extra).getLocShareStatus();
                instance.getClass();
                // The tap is logged with the user's sharing status before the history screen
                // opens. The result comes back under request code 398.
                AppServiceHub.trackLocationStatusTapped(null, "Main Screen", locShareStatus);
                AppProviders.provideSessionStore();
                Intent historyIntent = new Intent(ordersActivity, LocationSharingHistoryActivity.class);
                historyIntent.putExtra("EXTRA_IS_IT_FOR_ORDER", false);
                ordersActivity.startActivityForResult(historyIntent, 398);
                return;
            case 9:
                OnVehicleChooseListener chooseListener = ((VehicleChooserView) this.target).vehicleChooseListener;
                if (chooseListener != null) {
                    // The click is ignored when no listener is set.
                    chooseListener.onVehicleChosen((Vehicle) this.extra);
                }
                return;
            case 10:
                int i5 = VehiclesLayout.$stable;
                AppUtils2.disableTemporarily(((VehicleDetailsViewHolder) this.target).cardContent, 500);
                ((VehiclesLayout) this.extra).getClass();
                return;
            default:
                Vehicle vehicle = (Vehicle) this.target;
                Uri parse = Uri.parse("http://www.google.com/#q=" + vehicle.getMake() + "+" + vehicle.getModel() + "+" + vehicle.getYear() + "+dimensions");
                ((Context) this.extra).startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
        }
    }

    public ClickListener2App(VehicleDetailsViewHolder holder, VehiclesLayout vehiclesLayout, Vehicle vehicle) {
        this.kind = 10;
        this.target = holder;
        this.extra = vehiclesLayout;
    }
}
