package unnamed;

import android.os.AsyncTask;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The order search of the Active tab (kind 1): the orders already loaded on the orders screen are
 * filtered off the main thread by the search text (the shipper's load id, the customer, the pickup
 * and delivery names and cities, the vehicles' year, make, model and VIN, ignoring case) and by the
 * Active statuses checked in the filter (all of them when none is checked).
 */
public final class OrdersSearchTask extends AsyncTask<String, Void, ArrayList<Order>> {
    public final OrdersSearchView searchView;
    public final int kind;
    private final ArrayList<Order> orders;
    private final ArrayList<String> statuses;

    public OrdersSearchTask(OrdersSearchView searchView, int kind) {
        this.searchView = searchView;
        this.kind = kind;
        this.orders = new ArrayList<>((ArrayList<Order>) searchView.searchResults);
        this.statuses = searchView.tabbedFilter.getSelectedOptions("Active");
    }

    @Override
    protected ArrayList<Order> doInBackground(String... phrases) {
        String phrase = phrases[0].toLowerCase(Locale.US);
        ArrayList<Order> found = new ArrayList<>();
        for (Order order : orders) {
            if (!statuses.isEmpty() && !statuses.contains(order.getStatus())) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            text.append(order.getShipperLoadId()).append(' ').append(order.getCustomerName()).append(' ')
                    .append(order.getPickupName()).append(' ').append(order.getPickupCity()).append(' ')
                    .append(order.getDeliveryName()).append(' ').append(order.getDeliveryCity());
            if (order.getVehicles() != null) {
                for (Vehicle vehicle : order.getVehicles()) {
                    text.append(' ').append(vehicle.getYear()).append(' ').append(vehicle.getMake()).append(' ')
                            .append(vehicle.getModel()).append(' ').append(vehicle.getVin());
                }
            }
            if (text.toString().toLowerCase(Locale.US).contains(phrase)) {
                found.add(order);
            }
        }
        return found;
    }

    @Override
    protected void onPostExecute(ArrayList<Order> found) {
        searchView.resultsAdapter.setOrders(found);
        if (found.isEmpty()) {
            searchView.showInfo(R.drawable.ic_advanced_search, searchView.getContext().getString(R.string.no_orders_found));
        }
    }
}
