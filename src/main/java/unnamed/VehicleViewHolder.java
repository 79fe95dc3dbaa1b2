/*
 * Holds the views of one vehicle row for a RecyclerView list. Each child view is looked up once by
 * id, so binding code can reuse it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class VehicleViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row's root view, kept as passed in, alongside its child views.
     */
    public final View rootView;
    public final View colorSwatch;
    public final TextView vehicleDetails;
    public final TextView openOptions;
    public final TextView vinText;

    /**
     * Fails fast: each findViewById result is null-checked, so a layout missing view_color,
     * view_vehicle_details, view_vehicle_vin or open_options throws here. The last three views
     * must also be TextViews, or the cast throws.
     */
    public VehicleViewHolder(View view, NewOrderVehiclesListActivity context) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        this.rootView = view;
        View colorView = view.findViewById(R.id.view_color);
        Intrinsics.checkNotNullExpressionValue(colorView, "findViewById(...)");
        this.colorSwatch = colorView;
        View detailsView = view.findViewById(R.id.view_vehicle_details);
        Intrinsics.checkNotNullExpressionValue(detailsView, "findViewById(...)");
        this.vehicleDetails = (TextView) detailsView;
        View vinView = view.findViewById(R.id.view_vehicle_vin);
        Intrinsics.checkNotNullExpressionValue(vinView, "findViewById(...)");
        this.vinText = (TextView) vinView;
        View optionsView = view.findViewById(R.id.open_options);
        Intrinsics.checkNotNullExpressionValue(optionsView, "findViewById(...)");
        this.openOptions = (TextView) optionsView;
    }
}
