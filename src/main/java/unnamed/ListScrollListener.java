package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling of an orders list page: once the last row shows, the orders screen loads the next
 * page of the current tab (only DELIVERED and ARCHIVED are paged).
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final ListRefreshBinder page;
    public final int kind;

    public ListScrollListener(ListRefreshBinder page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (dy <= 0 || !(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            page.adapter.ordersActivity.loadMoreForCurrentTab();
        }
    }
}
