package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

/** Paging the order search's status filter to another tab searches again with that tab's statuses. */
public final class FilterPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final TabHolder holder;
    public final OrdersSearchView searchView;

    public FilterPageListener(TabHolder holder, OrdersSearchView searchView) {
        this.holder = holder;
        this.searchView = searchView;
    }

    @Override
    public void onPageSelected(int position) {
        // The tabs follow the pager (setupWithViewPager); a search already open is rerun.
        if (searchView.searching) {
            searchView.onSearchClicked();
        }
    }
}
