package unnamed;

import android.view.View;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity;

/**
 * Holds the child views of one vehicle row, looked up once when the holder is built.
 */
public final class VehicleViewHolder extends androidx.recyclerview.widget.n {
    public final View rootView;
    public final View colorSwatch;
    public final TextView vehicleDetails;
    public final TextView openOptions;
    public final TextView vinText;

    public VehicleViewHolder(View view, NewOrderVehiclesListActivity context) {
        super(view);
        // context is only checked here and is never stored by the holder.
        x70.l(context, "context");
        this.rootView = view;
        View colorView = view.findViewById(R.id.view_color);
        x70.k(colorView, "findViewById(...)");
        this.colorSwatch = colorView;
        View detailsView = view.findViewById(R.id.view_vehicle_details);
        x70.k(detailsView, "findViewById(...)");
        // The cast throws ClassCastException if this id belongs to something other than a
        // TextView.
        this.vehicleDetails = (TextView) detailsView;
        View vinView = view.findViewById(R.id.view_vehicle_vin);
        x70.k(vinView, "findViewById(...)");
        this.vinText = (TextView) vinView;
        View optionsView = view.findViewById(R.id.open_options);
        x70.k(optionsView, "findViewById(...)");
        this.openOptions = (TextView) optionsView;
    }
}
