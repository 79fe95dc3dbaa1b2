/*
 * Hosts the users list screen. onCreate builds the presenter, navigation drawer, list adapter,
 * search listeners and role spinner. Each onStart fetches the current user, whose callback fills
 * the status spinner and shows or loads users, and onStop cancels that fetch. Filter state (search
 * text, role, status) lives on the presenter and is shared with the listener classes. Each filter
 * pass ends in showUsers, which replaces the adapter's items. Spinner positions and the held users
 * are written in onSaveInstanceState and read back by the next instance.
 */
package com.zaltatia.epod.module_presentation.feature.users.users_list;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager;
import com.zaltatia.epod.module_presentation.feature.users.user_choose.ChooseUserTypeActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.LoadboardState;
import unnamed.NavigationDrawerController;
import unnamed.SessionManager;
import unnamed.SpinnerSelectionListener;
import unnamed.UserRoles;
import unnamed.UsersAdapter;
import unnamed.UsersView;

public class UsersListActivity extends BaseActivity implements UsersView {

    @BindView(R.id.search_container)
    RelativeLayout searchContainer;
    @BindView(R.id.users_list)
    RecyclerView usersList;
    @BindView(R.id.empty_results_view)
    RelativeLayout emptyResultsView;
    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;
    @BindView(R.id.search_cv_holder)
    RelativeLayout searchHolder;
    @BindView(R.id.search_user_edit_text)
    EditText searchView;
    @BindView(R.id.close_icon)
    ImageView searchCloseIcon;
    @BindView(R.id.status_spinner)
    AppCompatSpinner statusSpinner;
    @BindView(R.id.role_spinner)
    AppCompatSpinner roleSpinner;

    public static final int DEFAULT_POSITION = 0;

    public UsersAdapter usersAdapter;
    /**
     * Index into roleOptions, applied by setupSpinners. It stays 0 ("All") unless restored from
     * saved state.
     */
    public int roleSelectionPosition;
    /**
     * Index into statusOptions, which holds two or three entries depending on the current user's
     * role.
     */
    public int statusSelectionPosition;
    /**
     * Only UserSelectedCallback assigns this, so setupSpinners depends on that callback having run
     * first.
     */
    public String[] statusOptions = null;
    /**
     * Entries other than "All" are passed by filterUsers to User.hasRole as role names.
     */
    public final String[] roleOptions = new String[]{"All", "Driver", "Dispatcher", "Accountant", "Supervisor"};

    public UsersListPresenter presenter;
    public NavigationDrawerController navigationHelper;
    /**
     * Kept only so onStop can cancel the current-user fetch.
     */
    private Subscription currentUserSubscription;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_users_list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UsersListPresenter presenter = new UsersListPresenter(
                AppProviders.provideAuthManager(),
                AppProviders.provideAnalytics(),
                AppProviders.provideSessionStore(),
                AppProviders.provideDeviceInfo());
        this.presenter = presenter;
        presenter.view = this;
        // Clearing first drops any earlier subscriptions before the event-bus listener is added.
        // That listener reloads users on the main thread whenever a LoadScoutDataReceivedEvent
        // arrives, and errors are swallowed.
        CompositeSubscription subscriptions = presenter.subscriptions;
        subscriptions.clear();
        subscriptions.add(AppEventBus.INSTANCE
                .observe(LoadScoutDataReceivedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> presenter.loadUsers(), error -> { }));

        // Restores the list saved under the same key in onSaveInstanceState. If this leaves
        // filteredUsers null or empty, UserSelectedCallback loads users instead of showing them.
        presenter.filteredUsers = (ArrayList<User>) getSerializable(savedInstanceState, "EXTRA_KEY_USERS_LIST");

        navigationHelper = new NavigationDrawerController(
                this,
                AppProviders.provideSessionStore(),
                AppProviders.provideRepository(),
                SearchManager.Companion.get(),
                AppProviders.provideAnalytics());
        navigationHelper.hideRestrictedMenuItems();
        setupToolbar(R.drawable.ic_overflow_black, getString(R.string.activity_users_title), null);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int loadCount = LoadboardState.loadCount;
        navigationHelper.updateLoadboardCounter(loadCount);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The dotted overflow icon flags a non-zero loadboard count.
        toolbar.setNavigationIcon(loadCount != 0 ? R.drawable.ic_overflow_with_dot_black : R.drawable.ic_overflow_black);

        usersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        UsersAdapter adapter = new UsersAdapter();
        // This list is created once and then mutated in place by showUsers, which casts it back to
        // ArrayList.
        adapter.items = new ArrayList<>();
        adapter.listener = this;
        // The adapter carries the empty-results view so showUsers can toggle it through the
        // adapter.
        adapter.emptyView = emptyResultsView;
        adapter.setHasStableIds(true);
        usersAdapter = adapter;
        usersList.setAdapter(adapter);

        // Both search controls share one listener class: mode 0 on the holder opens the keyboard,
        // and mode 1 on the close icon clears the text or hides the keyboard.
        searchHolder.setOnClickListener(new SearchClickListener(this, 0));
        searchCloseIcon.setOnClickListener(new SearchClickListener(this, 1));
        searchView.addTextChangedListener(new SearchTextWatcher(this));
        searchView.setOnEditorActionListener(new SearchEditorActionListener(this));

        // The role spinner gets its adapter here because its options are fixed. The status spinner
        // waits for UserSelectedCallback, since its options depend on the user's role. Selection
        // listeners for both are attached later in setupSpinners.
        ArrayAdapter<String> roleAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, roleOptions);
        roleSpinner.setDropDownWidth(AppUtils2.dpToPixelsInt(140));
        roleSpinner.setDropDownVerticalOffset(AppUtils2.dpToPixelsInt(30));
        roleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(roleAdapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        navigationHelper.clearSubscriptions();
        // Clearing presenter subscriptions ends the event-bus listener added in onCreate.
        presenter.subscriptions.clear();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        navigationHelper.refreshMenu();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        navigationHelper.syncDrawerToggle();
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open drawer and stops there; only with no drawer to close does the
        // activity handle it.
        if (navigationHelper.closeDrawer()) return;
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (navigationHelper.handleHomeOptionsItem(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();

        navigationHelper.setSelectedItem(R.id.nav_item_users);
        UsersListPresenter presenter = this.presenter;
        // The fetch runs on the io scheduler and delivers on the main thread because the callback
        // touches views. Errors are ignored, which leaves the status spinner and list
        // unconfigured.
        currentUserSubscription = presenter.userRepository.fetchRemoteConfig(false)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserSelectedCallback(presenter), error -> { });
    }

    @Override
    public final void onStop() {
        super.onStop();
        navigationHelper.removeDrawerListener();
        if (currentUserSubscription != null) {
            currentUserSubscription.unsubscribe();
        }
    }

    @Override
    public final void onEditOptionSelected(MenuItem item) {
        // Users who are drivers only cannot open user creation. Request code 451 lets
        // onActivityResult recognise the result.
        if (!UserRoles.isDriverOnly(SessionManager.getCurrentUser())) {
            Activity activity = (Activity) presenter.view;
            activity.startActivityForResult(new Intent(activity, ChooseUserTypeActivity.class), 451);
        }
    }

    /**
     * Called once users are available. It attaches the spinner listeners, selects the stored
     * positions and filters with the role and status they name. statusOptions must already be set
     * and both positions must be valid indexes, or the array lookups throw.
     */
    public final void setupSpinners() {
        statusSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        roleSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        statusSpinner.setSelection(statusSelectionPosition);
        roleSpinner.setSelection(roleSelectionPosition);

        UsersListPresenter presenter = this.presenter;
        // Example: roleSelectionPosition 2 gives roleFilter "Dispatcher", so filterUsers keeps
        // only users with that role.
        presenter.roleFilter = roleOptions[roleSelectionPosition];
        presenter.filterUsers(presenter.searchText, presenter.roleFilter, presenter.statusFilter);
        presenter.statusFilter = statusOptions[statusSelectionPosition];
        presenter.filterUsers(presenter.searchText, presenter.roleFilter, presenter.statusFilter);
    }

    /**
     * Replaces the adapter's items with filteredUsers: it clears the existing list, adds the new
     * users and toggles the empty view. A null argument leaves the list empty.
     */
    public final void showUsers(List<User> filteredUsers) {
        UsersAdapter adapter = usersAdapter;
        if (adapter != null) {
            ArrayList<User> oldItems = (ArrayList<User>) adapter.items;
            if (oldItems != null) {
                // The clear is announced with notifyDataSetChanged, so the RecyclerView drops the
                // old rows before the new ones are reported as a changed range.
                oldItems.clear();
                adapter.notifyDataSetChanged();
            }
            UsersAdapter currentAdapter = usersAdapter;
            ArrayList<User> items = (ArrayList<User>) currentAdapter.items;
            if (filteredUsers != null) {
                items.addAll(filteredUsers);
                currentAdapter.notifyItemRangeChanged(0, items.size());
            }
            // The empty view follows the final item count, which covers a null filteredUsers too.
            currentAdapter.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reload the list once a new user has been added
        if (requestCode == 451 && resultCode == RESULT_OK) {
            presenter.loadUsers();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each key is checked before it is read; a missing key keeps the field's default of 0.
        if (savedInstanceState.containsKey("EXTRA_KEY_ROLE_SELECTION_POSITION")) {
            roleSelectionPosition = (int) savedInstanceState.get("EXTRA_KEY_ROLE_SELECTION_POSITION");
        }

        if (savedInstanceState.containsKey("EXTRA_KEY_STATUS_SELECTION_POSITION")) {
            statusSelectionPosition = (int) savedInstanceState.get("EXTRA_KEY_STATUS_SELECTION_POSITION");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The spinners' current positions are saved rather than the stored fields, so the latest
        // choice survives recreation. The users list goes under the key onCreate reads.
        outState.putParcelableArrayList("EXTRA_KEY_USERS_LIST", presenter.filteredUsers);
        outState.putInt("EXTRA_KEY_ROLE_SELECTION_POSITION", roleSpinner.getSelectedItemPosition());
        outState.putInt("EXTRA_KEY_STATUS_SELECTION_POSITION", statusSpinner.getSelectedItemPosition());
    }
}
