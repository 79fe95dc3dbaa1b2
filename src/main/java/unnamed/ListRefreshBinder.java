/*
 * Groups an orders pager adapter with a list, its empty view and its pull-to-refresh layout, and
 * hooks a scroll listener onto the list when built.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshBinder {

  public final OrdersPagerAdapter adapter;
  public final View emptyView;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;

  //region Life cycle

  public ListRefreshBinder(
      OrdersPagerAdapter adapter, View emptyView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.adapter = adapter;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;

    // Every field is assigned before this line, so the listener, which receives this binder and
    // the value 1, can read them from its first callback.
    recyclerView.addOnScrollListener(new ListScrollListener(this, 1));
  }

  //endregion

}
