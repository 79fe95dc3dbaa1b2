package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cars.ship.epod.mobile.R;

import com.google.android.material.tabs.TabLayout;
import com.zaltatia.epod.module_data.model.OrdersListModel;
import com.zaltatia.epod.module_presentation.feature.dashboard.adapters.OrdersAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import retrofit2.Call;

import unnamed.ActivityHolder;
import unnamed.AnimatedContainer;
import unnamed.AppProviders;
import unnamed.BaseActivity2;
import unnamed.CheckedChangeHandler;
import unnamed.EditorActionHandler;
import unnamed.FilterPageListener;
import unnamed.FilterPagerAdapter;
import unnamed.Logger3;
import unnamed.OrderActionListener;
import unnamed.OrdersSearchTask;
import unnamed.ResultsScrollListener;
import unnamed.SearchCallback;
import unnamed.SearchClickListener;
import unnamed.TabHolder;
import unnamed.TabSelectedListener;
import unnamed.KeyboardUtils;
import unnamed.TextWatcherAdapter;
import unnamed.OrderApi;
import unnamed.TaskRunnable2;

/**
 * Order search panel with a text field, an Active/Completed status filter and a results list.
 * Active searches run through OrdersSearchTask, all other tabs through the search API.
 */
public class OrdersSearchView extends RelativeLayout {

    public static final int defaultSearchFlag = 0;
    public final RelativeLayout searchContainer;
    public final RelativeLayout searchFieldContainer;
    public final EditText searchField;
    public final ImageView clearButton;
    public final LinearLayout filterContainer;
    public final LinearLayout infoOverlay;
    public final LinearLayout progressOverlay;
    public final RelativeLayout resultsContainer;
    public final CustomRecyclerView resultsList;
    public final OrdersAdapter resultsAdapter;
    public final TabHolder tabbedFilter;
    public ArrayList searchResults = new ArrayList<>();
    public boolean searching = false;
    /**
     * The most recent API call, kept so that a newer search can cancel it first.
     */
    public Call searchCall = null;

    public OrdersSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // inflate the layout from the widget's XML file
        RelativeLayout view = (RelativeLayout) inflate(context, R.layout.view_orders_search, null);
        view.setLayoutParams(new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        addView(view);

        // store a reference to the very top parent view
        searchContainer = view.findViewById(R.id.orders_search_view);

        // store a reference to the search field view and the surrounding container view
        searchFieldContainer = view.findViewById(R.id.orders_search_field_container);
        searchField = view.findViewById(R.id.orders_search_field);

        // store a reference to the search field clear button
        clearButton = view.findViewById(R.id.orders_search_clear);

        // store a reference to the search cancel button
        TextView cancelButton = view.findViewById(R.id.orders_search_cancel);

        // store a reference to the container of the search filter tabs
        filterContainer = view.findViewById(R.id.orders_search_filter_container);

        // store a reference to the info overlay view
        infoOverlay = view.findViewById(R.id.orders_search_info_overlay);

        // store a reference to the progress overlay view shown during searching
        progressOverlay = view.findViewById(R.id.orders_search_progress_overlay);

        // store a reference to the search results container so we can animate it
        resultsContainer = view.findViewById(R.id.orders_search_results_container);

        // store a reference to the recycler view
        resultsList = view.findViewById(R.id.orders_search_results);

        // set a click listener on the top level search container
        searchContainer.setOnClickListener(new SearchClickListener(this, 0));

        // set a click listener for the cancel search button
        cancelButton.setOnClickListener(new SearchClickListener(this, 1));

        // react to changes of the search field text
        searchField.addTextChangedListener(new TextWatcherAdapter(this, 5));

        // set an IME action listener for the search field
        searchField.setOnEditorActionListener(new EditorActionHandler(this, 2));

        // allow the user to clear the search field
        clearButton.setOnClickListener(new SearchClickListener(this, 2));

        // initialize the tabbed filter tool
        ViewGroup container = findViewById(R.id.orders_search_filter_container);
        TabHolder holder = new TabHolder();
        holder.tabNames = new ArrayList<>();
        holder.tabOptions = new HashMap<>();
        holder.optionButtons = new HashMap<>();
        holder.checkedChangeHandler = new CheckedChangeHandler(holder, 1);
        holder.initialized = false;
        holder.owner = this;
        LinearLayout filterView = (LinearLayout) inflate(container.getContext(), R.layout.view_tabbed_filter, null);
        holder.rootView = filterView;
        TabLayout tabLayout = filterView.findViewById(R.id.view_tabbed_filter_tabs);
        holder.tabLayout = tabLayout;
        ViewPager viewPager = filterView.findViewById(R.id.view_tabbed_filter_pager);
        holder.viewPager = viewPager;
        FilterPagerAdapter pagerAdapter = new FilterPagerAdapter(holder);
        holder.pagerAdapter = pagerAdapter;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 3));
        viewPager.addOnPageChangeListener(new FilterPageListener(holder, this));
        tabbedFilter = holder;

        // set up the filter section tabs and their options
        tabbedFilter.addTab("Active");
        tabbedFilter.addTab("Completed");
        // These option strings are sent as status values by searchOrders. Its Completed fallback
        // repeats "delivered" and "archived".
        tabbedFilter.addOption("Active", "new");
        tabbedFilter.addOption("Active", "accepted");
        tabbedFilter.addOption("Active", "assigned");
        tabbedFilter.addOption("Active", "picked-up");
        tabbedFilter.addOption("Completed", "delivered");
        tabbedFilter.addOption("Completed", "archived");

        // add the tabbed filter view to the filter container
        View myView = tabbedFilter.rootView;
        myView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        filterContainer.addView(myView);

        // attach the results adapter to the list view
        resultsAdapter = new OrdersAdapter(searchContainer.getContext(), false);
        resultsList.setAdapter(resultsAdapter);

        // listen to scrolling of the results list
        resultsList.addOnScrollListener(new ResultsScrollListener(this));

        // react to focus changes of the search field
        searchField.setOnFocusChangeListener(new ActivityHolder(this, 1));

        // set a click listener on the info overlay
        infoOverlay.setOnClickListener(new SearchClickListener(this, 3));
    }

    /**
     * Resets the text and all filter options, hides the info overlay, animates the panel out and
     * hides the keyboard.
     */
    public final void clearSearch() {
        searchField.setText("");

        // uncheck every filter option
        for (String tabName : tabbedFilter.tabNames) {
            // Iterating a copy keeps the loop independent of changes to the option map made while
            // unchecking. Every tab needs an entry in optionButtons, since a missing one makes the
            // copy throw.
            ArrayList<ToggleButton> buttons = new ArrayList<>((Collection<ToggleButton>) ((HashMap) tabbedFilter.optionButtons).get(tabName));
            for (ToggleButton button : buttons) {
                button.setChecked(false);
            }
        }

        infoOverlay.setVisibility(View.INVISIBLE);

        // animate the slide up or fade out effect
        if (resultsContainer.getVisibility() == View.VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
            fadeOut.setAnimationListener(new AnimatedContainer(this, 1));
            fadeOut.setDuration(250);
            // The results stay at the faded-out end state after the animation ends.
            fadeOut.setFillAfter(true);
            resultsContainer.startAnimation(fadeOut);
        } else {
            Animation slideUp = AnimationUtils.loadAnimation(getContext(), R.anim.anim_contract_vertical);
            slideUp.setAnimationListener(new AnimatedContainer(this, 2));
            slideUp.setDuration(250);
            filterContainer.startAnimation(slideUp);
        }

        KeyboardUtils.hideKeyboard((android.app.Activity) getContext(), searchField);

        // the search view is no longer shown
        searching = false;
    }

    public final void onSearchClicked() {
        // when the completed search is pressed, let's check for internet
        String filter = tabbedFilter.getSelectedTab();
        // Completed searches need connectivity. Active searches go ahead offline.
        if (filter.equals("Completed") && !Logger3.isOnline()) {
            // alert that internet is required to search completed orders
            Context context = searchContainer.getContext();
            String message = context.getString(R.string.completed_orders_search_no_internet_message);
            Logger3.showNetworkDialog((BaseActivity2)searchContainer.getContext(), message, message);

            // post a delayed action to the tabbed filter
            new Handler().postDelayed(new TaskRunnable2(tabbedFilter, 8), 100);
        }

        // otherwise we're good to search whatever is selected
        else {
            performSearch();
        }
    }

    /**
     * When appending, the offset is the number of orders already shown, so 25 loaded orders
     * request from offset 25. A new search starts at 0.
     */
    public final void searchOrders(String searchPhrase, boolean appendResults) {
        // show the progress overlay
        progressOverlay.setVisibility(View.VISIBLE);
        ArrayList<String> orderStatus = tabbedFilter.getSelectedOptions(tabbedFilter.getSelectedTab());

        // default to all completed orders if no filter is selected
        if (orderStatus.size() == 0) {
            orderStatus.add("delivered");
            orderStatus.add("archived");
        }

        // cancel the previous query if it is active
        if (searchCall != null) {
            searchCall.cancel();
        }

        // begin making new active request and store its reference in case we need to cancel it
        SearchCallback callback = new SearchCallback(this, appendResults);
        int offset = appendResults ? resultsAdapter.orders.size() : 0;
        String[] statuses = orderStatus.toArray(new String[orderStatus.size()]);
        Call<OrdersListModel> call = OrderApi.apiService.searchLoads(offset, searchPhrase, Arrays.copyOf(statuses, statuses.length));
        OrderApi.executor.enqueue(call, callback, false);
        searchCall = call;
    }

    public final void performSearch() {
        String searchPhrase = searchField.getText().toString();
        resultsAdapter.searchText = searchPhrase;

        // if there are at least three characters, let's search with them
        if (searchPhrase.length() >= 3) {
            // hide the info overlay
            infoOverlay.setVisibility(View.INVISIBLE);

            // make the API calls
            if (tabbedFilter.getSelectedTab().equalsIgnoreCase("Active")) {
                new OrdersSearchTask(this, 1).execute(searchPhrase);
            } else {
                searchOrders(searchPhrase, false);
            }
        }

        // fewer than three characters were entered
        else {
            // let the adapter and tabbed filter know that we have no search phrase
            resultsAdapter.setOrders(new ArrayList<>());
            tabbedFilter.refresh();

            // either show some info text or hide the info and results
            if (searchPhrase.length() > 0) {
                showInfo(R.drawable.ic_search_3_letters, getContext().getString(R.string.message_type_3_characters));
            } else {
                infoOverlay.setVisibility(View.INVISIBLE);
                resultsContainer.setVisibility(View.INVISIBLE);
            }
        }

        // animate in the results list if:
        // the results are currently hidden
        // the search field contains text
        if (resultsContainer.getVisibility() == View.INVISIBLE && searchField.getText().length() > 0) {
            Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            fadeIn.setDuration(250);
            resultsContainer.setVisibility(View.VISIBLE);
            resultsContainer.startAnimation(fadeIn);
        }
    }

    public final void showInfo(@DrawableRes int drawId, String message) {
        infoOverlay.setVisibility(View.VISIBLE);
        ImageView icon = infoOverlay.findViewById(R.id.orders_search_info_icon);
        icon.setImageResource(drawId);
        TextView text = infoOverlay.findViewById(R.id.orders_search_info_text);
        text.setText(message);
    }

    /**
     * Stores the list and, on the Active tab with at least three characters, reruns the search so
     * the results reflect it.
     */
    public final void setSearchResults(ArrayList searchResults) {
        this.searchResults = searchResults;

        // if the user has searched for text, then we need to refresh the results
        if (searchField.getText().length() > 2 && tabbedFilter.getSelectedTab().equalsIgnoreCase("Active")) {
            // search again with the current text
            new OrdersSearchTask(this, 1).execute(searchField.getText().toString());
        }
    }

    @Override
    public final boolean isShown() {
        return searching;
    }

    public void setOrderClickListener(@NonNull OrderActionListener listener) {
        resultsAdapter.listener = listener;
    }
}
