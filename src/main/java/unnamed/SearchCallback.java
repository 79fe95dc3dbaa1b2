package unnamed;

import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.OrdersListModel;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

import java.util.ArrayList;

/**
 * The backend's answer to an order search: the orders found replace the results, or follow them
 * when the search loaded the next page; a search that finds nothing says so. The answer to a
 * search whose text has changed since (a newer search cancelled it) is dropped.
 */
public final class SearchCallback implements ApiCallback<OrdersListModel> {
    public final OrdersSearchView searchView;
    public final boolean appendResults;
    private final String searchPhrase;

    public SearchCallback(OrdersSearchView searchView, boolean appendResults) {
        this.searchView = searchView;
        this.appendResults = appendResults;
        this.searchPhrase = searchView.searchField.getText().toString();
    }

    private boolean isStale() {
        return !searchPhrase.equals(searchView.searchField.getText().toString());
    }

    @Override
    public void onSuccess(OrdersListModel result) {
        if (isStale()) {
            return;
        }
        searchView.progressOverlay.setVisibility(View.GONE);
        searchView.searchCall = null;
        ArrayList<Order> orders = new ArrayList<>();
        if (appendResults) {
            orders.addAll(searchView.resultsAdapter.orders);
        }
        if (result != null && result.getResults() != null) {
            orders.addAll(result.getResults());
        }
        searchView.resultsAdapter.setOrders(orders);
        if (orders.isEmpty()) {
            searchView.showInfo(R.drawable.ic_advanced_search, searchView.getContext().getString(R.string.no_orders_found));
        }
    }

    @Override
    public void onError(ApiException exception) {
        if (isStale()) {
            return;
        }
        searchView.progressOverlay.setVisibility(View.GONE);
        searchView.searchCall = null;
        searchView.showInfo(R.drawable.ic_advanced_search, exception.getMessage());
    }
}
