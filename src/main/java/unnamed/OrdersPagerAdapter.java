/*
 * Supplies the order-list pages of a ViewPager, with tab titles fixed in the constructor from the
 * current user's roles. instantiateItem inflates each page, gives it its own OrdersAdapter and
 * stores its views in tabHolders. The other methods reach a page by index through tabHolders, so
 * they act only on pages that instantiateItem has already created, and they give false, 0, -1,
 * null or nothing for an index outside that list. Once every title has a page, tabsReady is set
 * and the owning activity refreshes location sharing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.adapters.OrdersAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OrdersPagerAdapter extends PagerAdapter {

    public boolean tabsReady;
    public String statusFilter;
    public OrdersActivity currentActivity;
    public int deliveredCount;
    public int archivedCount;
    public final ArrayList tabTitles = new ArrayList();
    public final OrdersActivity ordersActivity;
    public final DelegatingHandler actionHandler;
    public final OrdersTabsCallback tabsCallback;
    public final boolean enableActions;
    public final ArrayList tabHolders;

    public OrdersPagerAdapter(OrdersActivity activity, boolean flag, DelegatingHandler handler, OrdersTabsCallback callback)
    {
        ordersActivity = activity;
        actionHandler = handler;
        tabsCallback = callback;
        enableActions = flag;
        AppProviders.provideAnalytics();
        User user = SessionManager.getCurrentUser();
        // With no current user no titles are added, so getCount returns 0 and the pager shows no
        // pages.
        if (user != null)
        {
            // Staff roles and company owners get the full list, with MY ORDERS second only for
            // those who are also drivers; e.g. a supervisor who drives gets 8 tabs, a plain
            // supervisor 7.
            if (UserRoles.hasRole(user, "Supervisor") || UserRoles.hasRole(user, "Dispatcher") || UserRoles.hasRole(user, "Accountant") || user.isCompanyOwner())
            {
                tabTitles.add("ALL ORDERS");
                if (UserRoles.hasRole(user, "Driver"))
                {
                    tabTitles.add("MY ORDERS");
                }
                tabTitles.add("NEW ORDERS");
                tabTitles.add("ACCEPTED");
                tabTitles.add("ASSIGNED");
                tabTitles.add("PICKED UP");
                tabTitles.add("DELIVERED");
                tabTitles.add("ARCHIVED");
            } else
            {
                // Every other user gets the shorter list of 4 tabs, or 5 with NEW ORDERS first
                // when the company lets drivers accept orders.
                if (user.getCompany().isDrivers_enabled_accept())
                {
                    tabTitles.add("NEW ORDERS");
                }
                tabTitles.add("TO PICKUP");
                tabTitles.add("TO DELIVER");
                tabTitles.add("DELIVERED");
                tabTitles.add("ARCHIVED");
            }
        }
        // The size passed here is only a capacity: the list starts empty and grows as
        // instantiateItem creates pages.
        tabHolders = new ArrayList(tabTitles.size());
    }

    /**
     * Returns the page adapter's orders list, or null for an index with no page or a page without
     * an adapter.
     */
    public final List getTabOrders(int i)
    {
        if (i < tabHolders.size() && i >= 0)
        {
            OrdersAdapter ordersadapter = (OrdersAdapter)((ListRefreshBinder)tabHolders.get(i)).recyclerView.getAdapter();
            if (ordersadapter != null)
            {
                return ordersadapter.orders;
            }
        }
        return null;
    }

    /**
     * Tabs are matched by title, not fixed index, because the tab order depends on the user's
     * role. Delivered and archived tabs report the stored counts, while other tabs count the rows
     * in their adapter. When titles exist, a negative index matches neither title and gets 0 from
     * getTabItemCount.
     */
    public final int getCountForTab(int i)
    {
        if (i < tabTitles.size())
        {
            if (i == tabTitles.indexOf("DELIVERED"))
            {
                return deliveredCount;
            }
            if (i == tabTitles.indexOf("ARCHIVED"))
            {
                return archivedCount;
            } else
            {
                return getTabItemCount(i);
            }
        } else
        {
            return -1;
        }
    }

    /**
     * An index beyond the pages created so far gives 0.
     */
    public final int getTabItemCount(int i)
    {
        if (i >= 0 && i <= tabHolders.size() - 1)
        {
            return ((ListRefreshBinder)tabHolders.get(i)).recyclerView.getAdapter().getItemCount();
        } else
        {
            return 0;
        }
    }

    /**
     * Redraws one page's list and returns true only when that page and its adapter exist.
     */
    public final boolean notifyTabChanged(int i)
    {
        if (tabHolders != null && i < tabHolders.size() && i >= 0)
        {
            RecyclerView recyclerview = ((ListRefreshBinder)tabHolders.get(i)).recyclerView;
            OrdersAdapter ordersadapter = (OrdersAdapter)((ListRefreshBinder)tabHolders.get(i)).recyclerView.getAdapter();
            if (ordersadapter != null)
            {
                Logger2.log("LoadsTabAdapter", (new StringBuilder("notifyLoadsChange: ")).append(ordersadapter).toString());
                ordersadapter.notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        // Only detaches the view: its holder stays in tabHolders, so calls by index still reach
        // that page's list.
        viewgroup.removeView((View)obj);
    }

    /**
     * Sends a new order list to one page and returns whether any order the adapter now holds is in
     * an active revision.
     */
    public final boolean updateTabOrders(int i, List list)
    {
        if (i < 0 || i > tabHolders.size() - 1)
        {
            return false;
        }
        List list1 = list;
        // On MY ORDERS with a status filter set, only orders whose status equals the filter are
        // kept; e.g. filter X over statuses X, Y, X keeps two. Here a null list becomes an empty
        // one.
        if (i == tabTitles.indexOf("MY ORDERS") && !TextUtils.isEmpty(statusFilter))
        {
            String s = statusFilter;
            ArrayList arraylist = new ArrayList();
            if (list != null)
            {
                for (Iterator iterator = list.iterator(); iterator.hasNext();)
                {
                    Order order = (Order)iterator.next();
                    if (s.equals(order.getStatus()))
                    {
                        arraylist.add(order);
                    }
                }
            }
            list1 = arraylist;
        }
        ((OrdersAdapter)((ListRefreshBinder)tabHolders.get(i)).recyclerView.getAdapter()).updateOrders((String)tabTitles.get(i), statusFilter, true, list1);
        // An empty list does not show the empty view again here; setLoading(false) does that for
        // pages without rows.
        if (list1 != null && !list1.isEmpty())
        {
            ((ListRefreshBinder)tabHolders.get(i)).emptyView.setVisibility(View.GONE);
        }
        OrdersAdapter ordersadapter = (OrdersAdapter)((ListRefreshBinder)tabHolders.get(i)).recyclerView.getAdapter();
        if (ordersadapter.orders != null && !ordersadapter.orders.isEmpty())
        {
            for (Iterator iterator1 = ordersadapter.orders.iterator(); iterator1.hasNext();)
            {
                Order order1 = (Order)iterator1.next();
                if (order1 != null && order1.isInActiveRevision())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ignored for an index with no page yet.
     */
    public final void scrollTabToTop(int i)
    {
        if (i < 0 || i > tabHolders.size() - 1)
        {
            return;
        } else
        {
            ((ListRefreshBinder)tabHolders.get(i)).recyclerView.scrollToPosition(0);
            return;
        }
    }

    /**
     * Applies a loading state to every created page. True shows the refresh spinner and hides the
     * empty view; false stops the spinner and shows the empty view on pages whose list has no
     * adapter or no rows. The shared AtomicBoolean in AppState.holder is set to false while
     * loading and to true when done.
     */
    public final void setLoading(boolean flag)
    {
        ListRefreshBinder listrefreshbinder;
        for (Iterator iterator = tabHolders.iterator(); iterator.hasNext();)
        {
            if ((listrefreshbinder = (ListRefreshBinder)iterator.next()) != null)
            {
                View view = listrefreshbinder.emptyView;
                SwipeRefreshLayout swiperefreshlayout = listrefreshbinder.refreshLayout;
                if (flag)
                {
                    swiperefreshlayout.setRefreshing(true);
                    view.setVisibility(View.GONE);
                    AtomicBoolean atomicboolean = (AtomicBoolean) AppState.holder.value;
                    if (atomicboolean.get())
                    {
                        atomicboolean.set(false);
                    }
                } else
                {
                    swiperefreshlayout.setRefreshing(false);
                    RecyclerView recyclerview = listrefreshbinder.recyclerView;
                    if (recyclerview.getAdapter() == null || recyclerview.getAdapter().getItemCount() == 0)
                    {
                        view.setVisibility(View.VISIBLE);
                    }
                    AtomicBoolean atomicboolean = (AtomicBoolean) AppState.holder.value;
                    if (true != atomicboolean.get())
                    {
                        atomicboolean.set(true);
                    }
                }
            }
        }

    }

    @Override
    public final int getCount()
    {
        return tabTitles.size();
    }

    @Override
    public final int getItemPosition(Object obj)
    {
        // Reads back the title tag set in instantiateItem, so a page's position follows its
        // title's current index.
        int i = tabTitles.indexOf((String)((View)obj).getTag());
        // -2 tells the pager the page no longer exists
        if (i == -1)
        {
            return -2;
        } else
        {
            return i;
        }
    }

    @Override
    public final CharSequence getPageTitle(int i)
    {
        // Positions outside the titles get an empty title.
        if (i < 0 || i > tabTitles.size() - 1)
        {
            return "";
        } else
        {
            return (CharSequence)tabTitles.get(i);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(ordersActivity).inflate(R.layout.view_page_loads_list, viewgroup, false);
        viewgroup.addView(view);
        SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout)view.findViewById(R.id.swiperefresh_layout);
        View view1 = view.findViewById(R.id.text_view_no_loads_data);
        RecyclerView recyclerview = (RecyclerView)view.findViewById(R.id.recycle_view_loads_list);
        recyclerview.setVerticalScrollBarEnabled(true);
        recyclerview.setTag(String.valueOf(i));
        swiperefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        swiperefreshlayout.setOnRefreshListener(() -> ordersActivity.presenter.fetchOrders(false));
        try
        {
            // Inserting at i keeps the holder index equal to the tab index when pages are created
            // in order. If i is past the end, add throws and the holder is appended instead, so
            // its index can differ from i; e.g. with one holder, creating page 3 stores it at
            // index 1.
            tabHolders.add(i, new ListRefreshBinder(this, view1, recyclerview, swiperefreshlayout));
        }
        catch (IndexOutOfBoundsException indexoutofboundsexception)
        {
            tabHolders.add(new ListRefreshBinder(this, view1, recyclerview, swiperefreshlayout));
        }
        // Each page's adapter is told its tab index i.
        recyclerview.setAdapter(new OrdersAdapter(ordersActivity, enableActions, i, actionHandler));
        // Tabs are ready once every title has an instantiated page
        if (tabTitles.size() <= tabHolders.size())
        {
            for (int j = 0; ; j++)
            {
                if (j >= tabTitles.size())
                {
                    // Destroyed pages keep their holders, so recreating a page later adds another
                    // holder and runs this block again, calling refreshLocationSharing again.
                    tabsReady = true;
                    Logger2.log("OrdersActivity", "onTabsReady: ");
                    ((OrdersActivity) tabsCallback.activity).refreshLocationSharing();
                    break;
                }
                if (tabHolders.get(j) == null)
                {
                    break;
                }
            }
        }
        // getItemPosition reads this title tag back.
        view.setTag(tabTitles.get(i));
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        // The page object returned by instantiateItem is the page view itself.
        return view == obj;
    }
}
