/*
 * Shows the vehicles of a new order in a RecyclerView, one row per vehicle with its name, VIN and
 * a colour swatch. Row taps and the options button are wired to action objects that get the bound
 * vehicle and the public PublishSubjects, which outside code can subscribe to. updateVehicles
 * replaces the contents of the adapter's own list and redraws all rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity;

import java.util.ArrayList;

import rx.subjects.PublishSubject;

public final class VehicleListAdapter extends RecyclerView.Adapter {
    public final NewOrderVehiclesListActivity activity;
    /**
     * The list passed in is kept, not copied; updateVehicles later clears and refills it, so the
     * caller's list changes too.
     */
    public final ArrayList<NOVehicle> vehicles;
    /**
     * Added to each row position to number the fallback name.
     */
    public int offset;
    public final PublishSubject<NOVehicle> clicks;
    public final PublishSubject<NOVehicle> longClicks;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition;

    public VehicleListAdapter(NewOrderVehiclesListActivity activity, ArrayList<NOVehicle> vehicles) {
        this.activity = activity;
        this.vehicles = vehicles;
        this.clicks = PublishSubject.create();
        this.longClicks = PublishSubject.create();
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return vehicles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleViewHolder vh = holder instanceof VehicleViewHolder ? (VehicleViewHolder) holder : null;
        if (vh != null) {
            NOVehicle vehicle = vehicles.get(position);
            // Numbering starts at 1 after the offset: position 0 with offset 10 shows "Vehicle 11"
            // when the description is null.
            int displayIndex = position + offset + 1;
            PublishSubject<NOVehicle> editEvents = clicks;
            PublishSubject<NOVehicle> deleteEvents = longClicks;

            String name = vehicle.getDescription();
            vh.vehicleDetails.setText(name == null ? "Vehicle " + displayIndex : name);
            String vin = vehicle.getVin();
            vh.vinText.setText(vin != null && vin.length() != 0 ? vehicle.getVin() : "No VIN Number");

            View itemView = vh.rootView;
            Context context = itemView.getContext();
            Integer color = ColorParser.parse(context, vehicle.getColor());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            View colorView = vh.colorSwatch;
            // The zero check runs first and the null check second, so color is non-null by the
            // white comparison and unboxing it cannot throw.
            if (color != null && color == 0) {
                // A zero color is shown as a rainbow sweep
                drawable.setColors(new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE});
                drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                colorView.setBackground(drawable);
            } else if (color == null) {
                colorView.setBackgroundResource(R.drawable.ic_no_color_selected);
            } else if (color == colorView.getResources().getColor(R.color.dope_white)) {
                // White gets an outline so it stays visible on a white background
                drawable.setStroke(AppUtils2.dpToPixelsInt(2), colorView.getResources().getColor(R.color.white_two));
                colorView.setBackground(drawable);
            } else {
                drawable.setColor(color);
                colorView.setBackground(drawable);
            }

            CommonExtensionsKt.setDebouncedClickListener(500, new IndexedAction(3, editEvents, vehicle), itemView);
            // Alpha is reset here because a recycled view may still have the dimmed value from a
            // non-editable vehicle.
            itemView.setAlpha(1.0F);
            // Only an explicit FALSE dims the row; a null isEditable is treated as editable.
            if (Boolean.FALSE.equals(vehicle.isEditable())) {
                itemView.setAlpha(0.4F);
                // Clearing the listener stops a recycled row from keeping the options action of an
                // earlier editable vehicle.
                vh.openOptions.setOnClickListener(null);
                return;
            }
            CommonExtensionsKt.setClickListener(vh.openOptions, new HolderClickAction(vh, editEvents, vehicle, deleteEvents, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_new_order_vehicles_list, parent, false);
        return new VehicleViewHolder(view, activity);
    }

    public final void updateVehicles(int offset, ArrayList<NOVehicle> newVehicles) {
        this.offset = offset;

        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            notifyItemChanged(-1);
        }

        // newVehicles must be a different list object, since clearing first would empty it before
        // addAll runs.
        vehicles.clear();
        vehicles.addAll(newVehicles);
        notifyDataSetChanged();
    }
}
