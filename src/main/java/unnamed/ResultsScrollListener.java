package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

/**
 * Scrolling the order search's results to their end loads the next page, for the searches that the
 * backend pages (all but the Active tab, which filters the orders already loaded).
 */
public final class ResultsScrollListener extends RecyclerView.OnScrollListener {
    public final OrdersSearchView searchView;

    public ResultsScrollListener(OrdersSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || recyclerView.canScrollVertically(1)
                || searchView.progressOverlay.getVisibility() == View.VISIBLE
                || searchView.tabbedFilter.getSelectedTab().equalsIgnoreCase("Active")) {
            return;
        }
        String searchPhrase = searchView.searchField.getText().toString();
        if (searchPhrase.length() >= 3) {
            searchView.searchOrders(searchPhrase, true);
        }
    }
}
