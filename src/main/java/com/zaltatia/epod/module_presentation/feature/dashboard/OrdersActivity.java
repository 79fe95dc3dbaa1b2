/*
 * Runs the main orders dashboard: a tabbed ViewPager of order lists backed by OrdersPagerAdapter,
 * with OrdersPresenter doing the network and event-bus work and calling back into this activity to
 * fill tabs, count loading, show dialogs and report errors. onCreate reads launch flags from the
 * saved bundle when restoring and from the intent otherwise, builds the presenter and adapter, and
 * may fetch a revision or load named by the presenter's pending path. onResume starts sync,
 * rebuilds the presenter's event subscriptions and reloads the paged tabs; onPause clears both
 * subscription sets. Tabs are located by looking up titles such as "DELIVERED" in the adapter's
 * tabTitles list, because a "NEW ORDERS" tab can be inserted or removed at runtime. Permission
 * results arrive by request code and finish call or location actions parked in static slots of
 * PendingCallRequest.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.DeclineReason;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Revision;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.json_requests.DriverRequestBody;
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadUserEvent;
import com.zaltatia.epod.module_data.model.rxevents.OrderActionEvent;
import com.zaltatia.epod.module_data.model.rxevents.Stage2SyncProgressEvent;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;
import com.zaltatia.epod.module_domain.auth_manager.ResetSyncAttemptsCounterUseCase;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.FillMyTruckInfoCard;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.module_presentation.widgets.CustomSuccessView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;

import io.intercom.android.sdk.Intercom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

import unnamed.OrderApi;
import unnamed.SessionManager;
import unnamed.LocationRequest2;
import unnamed.ControllerArgs;
import unnamed.ResponseCallback;
import unnamed.PendingCallRequest;
import unnamed.InAppNotifications;
import unnamed.TutorialActivity;
import unnamed.NavigationDrawerController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import unnamed.LoadableMarker;
import unnamed.OrdersView;
import unnamed.ViewRunnable;
import unnamed.DatabaseInitializer;
import unnamed.OrdersEventHandler;
import unnamed.LocationSharingDialogFragment;
import unnamed.TabConfigurator;
import unnamed.DispatcherApp;
import unnamed.AppServiceHub;
import unnamed.OrderFetchCallback;
import unnamed.OrdersRequestCallback;
import unnamed.PermissionUtils;
import unnamed.MultiTaskRunnableApp;
import unnamed.TextCallback;
import unnamed.ComposeLambdaApp;
import unnamed.DialogClickListener;
import unnamed.VinResult;
import unnamed.OrdersTabsCallback;
import unnamed.AuthManager;
import unnamed.CreateOrderHelper;
import unnamed.AppEventBus;
import androidx.core.app.ActivityCompat;
import unnamed.ViewClickDispatcher;
import unnamed.OrdersPagerAdapter;
import unnamed.ErrorAction;
import unnamed.InAppNotificationHost;
import unnamed.ActivityTask;
import unnamed.SupportCallHost;
import unnamed.Logger2;
import unnamed.ChooseDriverFragment;
import unnamed.ObserverHandle;
import unnamed.DelegatingHandler;
import unnamed.CustomerReviewSteps;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import unnamed.Analytics;
import unnamed.MultiModeDelegate;
import unnamed.BasePresenter;
import unnamed.UserRoles;
import unnamed.DismissClickListener;
import unnamed.AssignHost;
import androidx.core.content.ContextCompat;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.InAppNotificationBuilder;
import unnamed.ConfirmDriverAssignFragment;
import unnamed.OptionsDialogListener;
import unnamed.AppUtils2;
import unnamed.Logger3;
import unnamed.ApiResultHandler;
import unnamed.AppProviders;
import unnamed.PhotoClickListener;
import rx.Subscription;
import unnamed.AppScreens;
import unnamed.BaseActivity2;
import unnamed.OrderUtils;
import unnamed.DialogFactory2;
import rx.subscriptions.CompositeSubscription;
import androidx.appcompat.app.AlertDialog;
import unnamed.LocationDialogAction;
import unnamed.Action;
import unnamed.ScopeWrapper;
import unnamed.UiActionLambdaApp;
import unnamed.OrdersNavigationAction;
import unnamed.ComposableContent;
import unnamed.DriverConfirmAction;
import unnamed.CreateOrderDialog;
import unnamed.HostActivity;
import unnamed.LocationRequestDialogFragment;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Acts as the presenter's view and as the host for option dialogs, in-app notifications, support
 * calls and driver assignment, so most of its public methods are entry points that other objects
 * call back into.
 */
public class OrdersActivity extends TutorialActivity implements OrdersView, OptionsDialogListener, TextCallback, HostActivity, InAppNotificationHost, SupportCallHost, AssignHost {
    /**
     * Assigned once, to 0, in the static initializer at the end of the class.
     */
    public static final int DEFAULT_TAB_INDEX;
    /** A zero that the screen's listeners read before they act; it is never changed. */
    public static final int unusedZero = 0;

    @BindView(R.id.drawer_layout_dashboard)
    ViewGroup root;
    /**
     * Hidden holder that showCompletionMessage makes visible together with the success view it
     * wraps.
     */
    @BindView(R.id.transparent_holder)
    FrameLayout customSuccessViewHolder;
    @BindView(R.id.custom_success_view)
    CustomSuccessView customSuccessView;
    /**
     * Hidden for drivers in onCreate; for other users it opens the search view.
     */
    @BindView(R.id.activity_orders_search_button_container)
    LinearLayout searchButton;
    /**
     * Toggled through setFabEnabled, which pairs enabling with showing; onStop disables and hides
     * it.
     */
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tab_layout_dashboard)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_loads)
    ViewPager ordersViewPager;
    /**
     * Hidden through hideLoadingView; handleLocationPermission writes a progress message to it
     * through the presenter's view.
     */
    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Its three filter children all share one SortFilterClickListener, set up in onCreate.
     */
    @BindView(R.id.view_order_filter)
    View myOrdersFilterView;
    @BindView(R.id.text_sort)
    TextView sortText;
    @BindView(R.id.fill_my_truck_info_card)
    FillMyTruckInfoCard fillMyTruckInfoCard;
    /**
     * Its searching flag decides what Back does and whether onResume re-runs the query.
     */
    @BindView(R.id.activity_orders_search_view)
    OrdersSearchView ordersSearchView;
    /**
     * Pages of the DELIVERED tab pile up here; the list size is the offset loadMoreForCurrentTab
     * asks for next, and a non-append page clears it first.
     */
    public final ArrayList deliveredOrders;
    /**
     * Same paging store as deliveredOrders, for the ARCHIVED tab.
     */
    public final ArrayList archivedOrders;
    /**
     * Created in onCreate, so it is null before then; refreshLocationSharing and logLoadsState
     * check for null, while most other methods assume onCreate has run.
     */
    public OrdersPagerAdapter pagerAdapter;
    /**
     * Registered with the pager in onStart and removed in onStop, so page changes are only
     * observed while the screen is started.
     */
    public final OrdersPageChangeListener pageChangeListener;
    /**
     * Its view field points back at this activity from onCreate until onDestroy sets it to null;
     * many paths reach this activity again through that field.
     */
    public OrdersPresenter presenter;
    public NavigationDrawerController activityDelegate;
    /**
     * Dismissed by onDriverAssigned when set, closing the driver chooser once a choice has been
     * confirmed.
     */
    public ChooseDriverFragment dialogFragment;
    /**
     * Keeps the enclosed-trailer warning dialog that showOrderConfirmation builds and shows.
     */
    public AlertDialog confirmDialog;
    /**
     * Set by showCompletionMessage; while it is true, showLoading neither raises the counter nor
     * turns the adapter's loading state on.
     */
    public boolean isSuccessShown;
    /**
     * Outstanding showLoading calls not yet matched by hideLoading; it does not go below zero.
     */
    public int loadingCount;
    /**
     * True when onCreate received a saved-state bundle, which is when the no-network flag is read
     * back.
     */
    public boolean wasRestored;
    public ArrayList loadsBuffer;
    public ArrayList loadsBackup;
    public SearchManager searchManager;
    /**
     * True between onResume and onPause; handleNetworkError reads it through the presenter to
     * choose between a dialog and a toast.
     */
    public boolean isResumed;
    /**
     * Receives Order objects from the event bus; subscribed in onResume into this activity's own
     * subscription set, so onPause drops it.
     */
    public final DashboardEventHandler orderUpdateListener;
    /**
     * Set when the user taps the NO_NETWORK notification; while true, handleNetworkError adds no
     * in-app notification, and the value survives recreation through onSaveInstanceState.
     */
    public boolean noNetworkDialogConsumed;
    /**
     * Subscriptions owned by the activity itself (order updates, location dialog clicks, the
     * add-order view task), kept apart from the presenter's set.
     */
    public final CompositeSubscription subscriptions;

    /**
     * Parameters map to extras by position, not by name: fromNotification is stored as
     * EXTRA_TO_GO_TO_SECOND_TAB, isFromNotification as EXTRA_IS_NEW_ORDER_CREATED and isModerator
     * as EXTRA_RESET_SYNC_FAIL_COUNT, while EXTRA_IS_AFTER_FINISHING_PROCESS is written as false.
     * onCreate reads the same keys back when no saved bundle is given.
     */
    public static Intent createIntent(Context context, LocationRequest2 locationRequest, String orderId, boolean fromNotification, boolean isFromNotification, boolean isModerator) {
        final Intent intent = new Intent(context, OrdersActivity.class);
        intent.putExtra("EXTRA_START_ACTION", locationRequest);
        intent.putExtra("EXTRA_ORDER_TO_SHOW_AS_URL", orderId);
        intent.putExtra("EXTRA_TO_GO_TO_SECOND_TAB", fromNotification);
        intent.putExtra("EXTRA_IS_AFTER_FINISHING_PROCESS", false);
        intent.putExtra("EXTRA_IS_NEW_ORDER_CREATED", isFromNotification);
        intent.putExtra("EXTRA_RESET_SYNC_FAIL_COUNT", isModerator);
        return intent;
    }

    /**
     * Both listeners receive this activity before onCreate runs, so they must not touch views
     * until they are actually called.
     */
    public OrdersActivity() {
        this.deliveredOrders = new ArrayList();
        this.archivedOrders = new ArrayList();
        this.subscriptions = new CompositeSubscription();
        this.pageChangeListener = new OrdersPageChangeListener(this);
        this.loadingCount = 0;
        this.orderUpdateListener = new DashboardEventHandler(this, 0);
    }

    /**
     * A selected tab gets full opacity, a visible order-count line and 16sp title text; an
     * unselected one gets 0.7 opacity, a gone count line and 12sp text. A tab without a custom
     * view, such as one not yet passed through setupTabViews, is left untouched.
     */
    public static void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        final View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        float alpha = 0.7f;
        if (selected) {
            alpha = 1.0f;
        }
        customView.setAlpha(alpha);
        final View viewById = customView.findViewById(R.id.dashboard_tab_order_count);
        int visibility = View.GONE;
        if (selected) {
            visibility = View.VISIBLE;
        }
        viewById.setVisibility(visibility);
        TextView textView;
        float textSize;
        if (selected) {
            textView = customView.findViewById(android.R.id.text1);
        }
        else {
            textView = customView.findViewById(android.R.id.text1);
        }
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the sizes are scaled pixels that follow the
            // user's font-size setting.
            int n = 2;
            if (selected) {
                textSize = 16.0f;
            }
            else {
                textSize = 12.0f;
            }
            textView.setTextSize(n, textSize);
    }

    /**
     * Gives every tab the tab_default layout. Only tabs after the first are dimmed, so tab 0 keeps
     * the layout's own look and reads as selected. It runs again after the adapter's tab list
     * changes, because the TabLayout rebuilds its tabs from the adapter and the rebuilt tabs have
     * no custom views.
     */
    public final void setupTabViews() {
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            if (tab != null) {
                final LayoutInflater from = LayoutInflater.from(tab.view.getContext());
                final View inflate = from.inflate(R.layout.tab_default, tab.view, false);
                tab.setCustomView(inflate);
                if (i > 0) {
                    updateTabStyle(tab, false);
                }
            }
        }
    }

    public final void hideLoadingView() {
        this.loadingView.hide();
    }

    /**
     * Pairs with showLoading. With two loads running the count is 2: the first hideLoading brings
     * it to 1 and hides nothing, and the second brings it to 0 and posts a task 500 ms later. A
     * call at 0 leaves the count at 0 and still posts the task.
     */
    public final void hideLoading() {
        if (this.loadingCount > 0) {
            --this.loadingCount;
            Logger2.log("LOADINGANIM", "hide: " + this.loadingCount);
        }
        if (this.loadingCount == 0) {
            new Handler().postDelayed(new MultiTaskRunnableApp(this, 28), 500L);
        }
    }

    /**
     * b ends up true only when the adapter exists and tabs 0 and 1 are both empty, and the
     * presenter receives its negation. Counts 0 and 3 give b false, so hasActiveOrders is true; a
     * null adapter also gives true.
     */
    public final void refreshLocationSharing() {
        boolean b = true;
        final OrdersPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null || (pagerAdapter.getCountForTab(0) > 0 || this.pagerAdapter.getCountForTab(1) > 0)) {
            b = false;
        }
        this.presenter.setHasActiveOrders(b ^ true);
    }

    /**
     * Only the DELIVERED and ARCHIVED tabs page. When the current tab holds fewer orders than the
     * server total kept on the adapter, the next page is requested at the current list size; for
     * example, 20 shown out of 45 loads from offset 20 in append mode.
     */
    public final void loadMoreForCurrentTab() {
        final int currentItem = this.ordersViewPager.getCurrentItem();
        if (currentItem == this.pagerAdapter.tabTitles.indexOf("DELIVERED")) {
            if (this.pagerAdapter.getTabItemCount(this.ordersViewPager.getCurrentItem()) < this.pagerAdapter.deliveredCount) {
                this.presenter.loadOrdersPage(this.deliveredOrders.size(), "delivered", true);
            }
        }
        else if (currentItem == this.pagerAdapter.tabTitles.indexOf("ARCHIVED")
                && this.pagerAdapter.getTabItemCount(this.ordersViewPager.getCurrentItem()) < this.pagerAdapter.archivedCount) {
            this.presenter.loadOrdersPage(this.archivedOrders.size(), "archived", true);
        }
    }

    /**
     * Runs only once the lifecycle is at least STARTED. An existing dialog found by its tag is
     * reused, so repeated calls do not stack dialogs. Click subscriptions are added again on each
     * call and are dropped when onPause clears the set.
     */
    public final void showLocationSharingDialog(final boolean sharingEnabled, final boolean servicesEnabled) {
        if (this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            // True when either sharing or location services is off; for example, sharing on with
            // services off gives true.
            final boolean servicesStopped = sharingEnabled ^ true || servicesEnabled ^ true;
            final Fragment existing = supportFragmentManager.findFragmentByTag("LocationSharingEnableDialog");
            LocationSharingDialogFragment locationSharingDialogFragment;
            if (existing != null) {
                locationSharingDialogFragment = (LocationSharingDialogFragment) existing;
            }
            else {
                locationSharingDialogFragment = new LocationSharingDialogFragment();
                final Bundle arguments = new Bundle();
                arguments.putBoolean("EXTRA_IS_FOR_ORDER", false);
                arguments.putBoolean("EXTRA_IS_LOCATION_STOPPED", true);
                arguments.putBoolean("EXTRA_IS_LOCATION_SERVICES_STOPPED", servicesStopped);
                locationSharingDialogFragment.setArguments(arguments);
                locationSharingDialogFragment.show(supportFragmentManager, "LocationSharingEnableDialog");
            }
            final LocationDialogAction acceptAction = new LocationDialogAction(this, sharingEnabled, servicesEnabled, 0);
            final Subscription acceptDisposable = locationSharingDialogFragment.acceptClicks.subscribe(acceptAction);
            final CompositeSubscription subscriptions = this.subscriptions;
            subscriptions.add(acceptDisposable);
            final LocationDialogAction enableAction = new LocationDialogAction(this, sharingEnabled, servicesEnabled, 1);
            subscriptions.add(locationSharingDialogFragment.enableClicks.subscribe(enableAction));
        }
    }

    /**
     * orderShown false means a first page, which replaces the list; true appends. The total is
     * stored on the adapter before the tab is redrawn, because loadMoreForCurrentTab compares
     * against it.
     */
    public final void setArchivedOrders(int ordersTotalByFetchMode, List selectFeedForFetchMode, boolean orderShown) {
        pagerAdapter.archivedCount = ordersTotalByFetchMode;
        final ArrayList archivedOrders = this.archivedOrders;
        if (!orderShown) {
            archivedOrders.clear();
        }
        archivedOrders.addAll(selectFeedForFetchMode);
        updateTabOrders(this.pagerAdapter.tabTitles.indexOf("ARCHIVED"), archivedOrders);
    }

    /**
     * Drivers see this list under "TO PICKUP" and other roles under "ASSIGNED", so the tab index
     * is looked up by the title that fits the current user's role.
     */
    public final void setToPickupOrders(final ArrayList list) {
        if (UserRoles.isDriver(this.presenter.currentUser)) {
            final int indexOf = this.pagerAdapter.tabTitles.indexOf("TO PICKUP");
            this.updateTabOrders(indexOf, list);
        }
        else {
            final int indexOf2 = this.pagerAdapter.tabTitles.indexOf("ASSIGNED");
            this.updateTabOrders(indexOf2, list);
        }
    }

    /**
     * Same replace-or-append rule as setArchivedOrders, for the DELIVERED tab and its total.
     */
    public final void setDeliveredOrders(int ordersTotalByFetchMode, List selectFeedForFetchMode, boolean orderShown) {
        pagerAdapter.deliveredCount = ordersTotalByFetchMode;
        final ArrayList deliveredOrders = this.deliveredOrders;
        if (!orderShown) {
            deliveredOrders.clear();
        }
        deliveredOrders.addAll(selectFeedForFetchMode);
        updateTabOrders(this.pagerAdapter.tabTitles.indexOf("DELIVERED"), deliveredOrders);
    }

    /**
     * An order that needs an enclosed trailer, assigned to a user whose truck is not enclosed,
     * first gets a warning dialog whose positive button runs DriverConfirmAction. Otherwise the
     * assignment fragment opens straight away and cannot be dismissed by tapping outside it or
     * pressing Back.
     */
    public final void showOrderConfirmation(final User user, final Order order, final boolean reassign) {
        if (order.requiresEnclosedTrailer() && !user.isTruckEnclosed()) {
            final String string = this.getString(R.string.driver_notes_confirm_cancel_action_title);
            final String string2 = this.getString(R.string.enclosed_trailer_type_warning_text);
            final String string3 = this.getString(R.string.driver_notes_confirm_cancel_action_positive_label);
            final DriverConfirmAction confirmAction = new DriverConfirmAction(this, user, order, reassign, 1);
            final String string4 = this.getString(R.string.driver_notes_confirm_cancel_action_negative_label);
            final DialogClickListener dialogClickListener = new DialogClickListener(this, 5);
            final AlertDialog confirmDialog = DialogFactory2.createDialog(this, string, string2, string3, confirmAction, string4, dialogClickListener);
            (this.confirmDialog = confirmDialog).show();
        }
        else {
            final DialogFragment newInstance = ConfirmDriverAssignFragment.newInstance(this, user, order, reassign);
            newInstance.setCancelable(false);
            newInstance.show(this.getSupportFragmentManager(), "ox");
        }
    }

    /**
     * Three outcomes. If the presenter's view is attached and resumed, a network dialog is tried,
     * and b records whether one appeared. If it is attached but not resumed and the message is a
     * network error, a toast is shown. Whenever b stays false, including after the toast, an
     * in-app notification follows unless the user has already tapped the NO_NETWORK one.
     */
    public final void handleNetworkError(final String s) {
        final BasePresenter presenter = this.presenter;
        boolean b = false;
        if (presenter.isViewAttached()) {
            final BaseActivity2 activity = (BaseActivity2) presenter.view;
            final String hint = Logger3.resolveString(activity, R.string.no_network_hint_refresh_orders);
            if (presenter.isViewAttached() && ((OrdersActivity) presenter.view).isResumed) {
                b = Logger3.showNetworkDialog(activity, s, hint);
            }
            else if (Logger3.isNetworkError(s)) {
                Toast.makeText((Context) activity, R.string.no_network_hint_refresh_orders, Toast.LENGTH_SHORT).show();
            }
        }
        if (!b && !this.noNetworkDialogConsumed) {
            final InAppNotificationBuilder notificationBuilder = new InAppNotificationBuilder(s, 4);
            InAppNotifications.showInAppNotification(this, new InAppNotification(notificationBuilder));
        }
    }

    /** A failed page load: shown as the network error is. */
    public final void showError(final String message) {
        this.handleNetworkError(message);
    }

    /** A page of the DELIVERED tab (setDeliveredOrders under the name the page callback uses). */
    public final void showDeliveredOrders(int total, List orders, boolean append) {
        this.setDeliveredOrders(total, orders, append);
    }

    /** A page of the ARCHIVED tab. */
    public final void showArchivedOrders(int total, List orders, boolean append) {
        this.setArchivedOrders(total, orders, append);
    }

    /**
     * Enabling and showing go together, so a hidden button cannot be left enabled or a visible one
     * disabled.
     */
    public final void setFabEnabled(final boolean enabled) {
        if (enabled) {
            this.fab.setEnabled(true);
            this.fab.show();
        }
        else {
            this.fab.setEnabled(false);
            this.fab.hide();
        }
    }

    /**
     * The NEW ORDERS tab is added or removed only for a driver whose company allows drivers to
     * accept orders and when acceptEnabled is true; in every other case the list just goes to
     * whatever index that title has. An empty list removes the title and its holder at the same
     * index so the adapter's parallel lists stay aligned. A non-empty list inserts the tab first
     * if it is missing. Both paths return to tab 0.
     */
    public final void updateNewOrdersTab(final User user, final ArrayList list, final boolean acceptEnabled) {
        if (UserRoles.isDriver(user) && user.getCompany().isDrivers_enabled_accept() && acceptEnabled) {
            if (list.isEmpty()) {
                final OrdersPagerAdapter pagerAdapter = this.pagerAdapter;
                final ArrayList tabTitles = pagerAdapter.tabTitles;
                final int indexOf = tabTitles.indexOf("NEW ORDERS");
                if (indexOf == -1) {
                    return;
                }
                tabTitles.remove(indexOf);
                pagerAdapter.tabHolders.remove(indexOf);
                pagerAdapter.notifyDataSetChanged();
                this.setupTabViews();
                this.ordersViewPager.setCurrentItem(0);
            }
            else {
                final OrdersPagerAdapter pagerAdapter2 = this.pagerAdapter;
                final ArrayList tabTitles2 = pagerAdapter2.tabTitles;
                if (!tabTitles2.contains("NEW ORDERS")) {
                    tabTitles2.add(0, "NEW ORDERS");
                    pagerAdapter2.notifyDataSetChanged();
                    this.setupTabViews();
                }
                this.updateTabOrders(this.pagerAdapter.tabTitles.indexOf("NEW ORDERS"), list);
                this.ordersViewPager.setCurrentItem(0);
            }
        }
        else {
            this.updateTabOrders(this.pagerAdapter.tabTitles.indexOf("NEW ORDERS"), list);
        }
    }

    /**
     * Does nothing until the adapter reports tabsReady. The adapter returns whether the new list
     * contains revisions, and that decides whether the revision mark icon shows. The count label
     * reads "No Orders" for 0, "1 Order" for 1 and, for example, "5 Orders" for 5.
     */
    public final void updateTabOrders(final int position, final List list) {
        final OrdersPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter.tabsReady) {
            final boolean hasRevisions = pagerAdapter.updateTabOrders(position, list);
            final TabLayout.Tab tab = this.tabLayout.getTabAt(position);
            if (tab == null) {
                return;
            }
            final CharSequence pageTitle = this.pagerAdapter.getPageTitle(position);
            // Only the TO PICKUP and TO DELIVER tabs get a content description, which
            // accessibility services read out.
            if (pageTitle.equals("TO PICKUP")) {
                tab.setContentDescription(R.string.to_pu_btn);
            }
            else if (pageTitle.equals("TO DELIVER")) {
                tab.setContentDescription(R.string.to_del_btn);
            }
            tab.setText(this.pagerAdapter.getPageTitle(position));
            final View customView = tab.getCustomView();
            if (customView != null) {
                if (hasRevisions) {
                    tab.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_order_revision_tab_mark_circle));
                    tab.getCustomView().findViewById(android.R.id.icon).setVisibility(View.VISIBLE);
                }
                else {
                    customView.findViewById(android.R.id.icon).setVisibility(View.GONE);
                }
                final TextView textView = (TextView) tab.getCustomView().findViewById(R.id.dashboard_tab_order_count);
                final int count = this.pagerAdapter.getCountForTab(position);
                String text;
                if (count == 0) {
                    text = "No Orders";
                }
                else {
                    if (count == 1) {
                        text = "1 Order";
                    }
                    else {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(count);
                        sb.append(" Orders");
                        text = sb.toString();
                    }
                }
                textView.setText((CharSequence) text);
            }
        }
    }

    /**
     * Picked-up orders appear as "TO DELIVER" for drivers and as "PICKED UP" for other roles.
     */
    public final void setPickedUpOrders(final ArrayList list) {
        if (UserRoles.isDriver(presenter.currentUser)) {
            updateTabOrders(this.pagerAdapter.tabTitles.indexOf("TO DELIVER"), list);
        }
        else {
            updateTabOrders(this.pagerAdapter.tabTitles.indexOf("PICKED UP"), list);
        }
    }

    /**
     * The checks run in order. With location services off, only the enable-location dialog is
     * shown. With the permission flag false, the sharing check is re-run if the permissions are
     * already held; if not, they are requested with code 7, whose grant re-runs the same check.
     * With both true, tracking calls are made, a progress message appears and location sharing
     * starts.
     */
    public final void handleLocationPermission(final boolean permissionGranted, final boolean locationServicesEnabled) {
        if (!locationServicesEnabled) {
            final CoroutineScope appScope = AppProviders.appScope;
            DialogFactory2.showEnableLocationDialog(this);
            return;
        }
        if (!permissionGranted) {
            final String[] permissions = DialogFactory2.locationPermissions;
            if (PermissionUtils.hasPermissions(this, permissions)) {
                this.presenter.checkLocationSharing(true);
            }
            else {
                ActivityCompat.requestPermissions(this, permissions, 7);
            }
        }
        else {
            final OrdersPresenter presenter = this.presenter;
            AppServiceHub.getInstance();
            final LocationSharingStateStatus locShareStatus = presenter.currentUser.getLocShareStatus();
            AppServiceHub.trackLocationEnabled(locShareStatus, null, false);
            if (presenter.reportMainScreenStart) {
                AppServiceHub.getInstance();
                AppServiceHub.trackLocationReminder(null, "Main Screen", true);
            }
            ((OrdersActivity) presenter.view).loadingView.showMessage("Starting location sharing...");
            final OrdersRequestCallback callback = new OrdersRequestCallback(presenter, 1);
            OrderApi.startLocationSharing(null, callback);
        }
    }

    /**
     * hideLoading runs before isSuccessShown is set, so this call still lowers the counter, but
     * later showLoading calls are ignored. isPickup picks the pickup message; false picks the
     * delivery message.
     */
    public final void showCompletionMessage(final boolean isPickup) {
        this.hideLoading();
        this.isSuccessShown = true;
        final CustomSuccessView customSuccessView = this.customSuccessView;
        int n;
        if (isPickup) {
            n = R.string.pickup_completed_message;
        }
        else {
            n = R.string.delivery_completed_message;
        }
        customSuccessView.setSuccessMessage(this.getString(n));
        this.customSuccessViewHolder.setVisibility(View.VISIBLE);
        this.customSuccessView.setVisibility(View.VISIBLE);
        this.customSuccessView.playSuccessAnimation(new SuccessViewCallback(this));
    }

    /**
     * Logs the orders of tabs 0 and 1, and only once the adapter exists.
     */
    public final void logLoadsState() {
        if (pagerAdapter != null) {
            Logger2.log("OrdersActivity", "updateLoadsUi: " + this.pagerAdapter.getTabOrders(0));
            Logger2.log("OrdersActivity", "updateLoadsUi: " + this.pagerAdapter.getTabOrders(1));
        }
    }

    /**
     * The text an alert dialog over this screen reports when its button is tapped (its tag). The
     * orders screen opens none of those dialogs, so there is nothing to act on.
     */
    @Override
    public final void onText(final String text) {
    }

    /**
     * Only the "review" action, compared without case, is handled; it opens the revision screen
     * for a result with request code 52. Adding flag 0 sets no intent flags.
     */
    @Override
    public final void onNotificationAction(final String s) {
        if ("review".equalsIgnoreCase(s)) {
            AppProviders.provideSessionStore();
            final Intent intent = new Intent((Context) this, RevisionActivity.class);
            intent.addFlags(0);
            this.startActivityForResult(intent, 52);
        }
    }

    /**
     * NO_NETWORK sets the flag that keeps handleNetworkError from adding more notifications.
     * NEW_APP_VERSION opens this package's store listing through the market scheme, and falls back
     * to the web listing when no app can handle that scheme. Other values do nothing.
     */
    @Override
    public final void onNotificationClicked(String substring) {
        switch (substring) {
            case "NO_NETWORK":
                this.noNetworkDialogConsumed = true;
                break;
            case "NEW_APP_VERSION":
                substring = this.getPackageName();
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + substring));
                    this.startActivity(intent);
                }
                catch (ActivityNotFoundException ex) {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + substring));
                    this.startActivity(intent);
                }
                break;
        }
    }

    /**
     * The argument is not used; the same number is dialled every time. Without phone permission
     * the request is parked in a static slot behind a WeakReference, so the slot does not keep
     * this activity alive, and onRequestPermissionsResult dials it on code 5 if the permission is
     * granted.
     */
    @Override
    public final void onCallSupport(final String s) {
        final String[] permissions = DialogFactory2.phonePermissions;
        if (PermissionUtils.hasPermissions(this, permissions)) {
            AppUtils2.dialPhoneNumber(this, "(555) 010-0100");
        }
        else {
            final PendingCallRequest pendingCall = new PendingCallRequest();
            pendingCall.activityRef = new WeakReference<>(this);
            pendingCall.phoneNumber = "(555) 010-0100";
            PendingCallRequest.pendingCall = pendingCall;
            ActivityCompat.requestPermissions(this, permissions, 5);
        }
    }

    /**
     * The tag chooses the reason list and position indexes into it, so position has to be valid
     * for the presenter's cancelReasons or declineReasons. Loading is shown before each API call.
     * A tag other than these two does nothing.
     */
    @Override
    public final void onReasonSelected(final int position, final String tag) {
        if (tag.equals("cancel reasons")) {
            final OrdersPresenter presenter = this.presenter;
            ((OrdersActivity) presenter.view).showLoading();
            final String selectedOrderId = presenter.selectedOrderId;
            final DeclineReason reason = (DeclineReason) presenter.cancelReasons.get(position);
            final ResponseCallback callback = new ResponseCallback(presenter, position, 1);
            OrderApi.cancelLoad(selectedOrderId, reason, callback);
            return;
        }
        if (tag.equals("decline reasons")) {
            final OrdersPresenter presenter2 = this.presenter;
            ((OrdersActivity) presenter2.view).showLoading();
            final ArrayList declineReasons = presenter2.declineReasons;
            final String fullText = ((DeclineReason) declineReasons.get(position)).getFullText();
            final String selectedOrderId2 = presenter2.selectedOrderId;
            final DeclineReason reason2 = (DeclineReason) declineReasons.get(position);
            final ApiResultHandler resultHandler = new ApiResultHandler(13, presenter2, fullText);
            OrderApi.declineLoad(selectedOrderId2, reason2, resultHandler);
        }
    }

    /**
     * Request code 42 returns at once, even before the code 101 check below.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 42) {
            return;
        }
        // The VIN lookup runs only for a successful result with request code 0.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // The scanned VIN is looked up in the orders of the first two tabs. The first
                // matching vehicle is kept, and then the order whose id equals that vehicle's load
                // id, compared without case, is searched for; if none matches, the do-while ends
                // with order null.
                final VinResult vinResult = (VinResult) intent.getParcelableExtra("KEY_VIN_RESULT");
                final ArrayList<Order> list = new ArrayList<Order>();
                final List firstTabOrders = this.pagerAdapter.getTabOrders(0);
                if (firstTabOrders != null) {
                    list.addAll(firstTabOrders);
                }
                final List secondTabOrders = this.pagerAdapter.getTabOrders(1);
                if (secondTabOrders != null) {
                    list.addAll(secondTabOrders);
                }
                final OrdersPresenter presenter = this.presenter;
                final Iterator<Order> iterator = list.iterator();
                Vehicle vehicle;
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    vehicle = null;
                    if (!hasNext) {
                        break;
                    }
                    vehicle = OrderUtils.findVehicleByVin(iterator.next(), vinResult);
                    if (vehicle != null) {
                        break;
                    }
                }
                Order order;
                if (vehicle != null) {
                    final Iterator<Order> iterator2 = list.iterator();
                    do {
                        order = null;
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        order = iterator2.next();
                    } while (!order.getId().equalsIgnoreCase(vehicle.getLoadId()));
                }
                else {
                    order = null;
                }
                String make;
                // Details open only when a vehicle and its order are both found and the scanned
                // make equals the vehicle's make, ignoring case. A scan of make "Ford" matched to
                // a vehicle recorded as "FORD" opens the order; a mismatch falls through to the
                // snackbar.
                if (vehicle != null && order != null && (make = vinResult.make) != null && make.equalsIgnoreCase(vehicle.getMake())) {
                    final OrdersActivity ordersActivity = (OrdersActivity) presenter.view;
                    FirebaseCrashlytics.getInstance().setCustomKey("Vehicle ID", vehicle.getId());
                    ordersActivity.presenter.openOrderDetails(order, null, null);
                }
                else {
                    final OrdersActivity ordersActivity2 = (OrdersActivity) presenter.view;
                    String message;
                    String vehicleMake;
                    if (vinResult != null && (vehicleMake = vinResult.make) != null) {
                        // With a make known the text reads, for example, "Ford with VIN X not
                        // available."; without one a generic message is used.
                        message = vehicleMake + " with VIN " + vinResult.vin + " not available.";
                    }
                    else {
                        message = "Vehicle not available.";
                    }
                    // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until the OK
                    // action or another snackbar replaces it.
                    final Snackbar snackbar = Snackbar.make(ordersActivity2.tabLayout, message, -2);
                    final ControllerArgs okListener = new ControllerArgs();
                    snackbar.setAction("OK", okListener);
                    snackbar.show();
                }
            }
        }
        // Code 101 re-runs the location-sharing check whatever the result code was.
        if (requestCode == 101) {
            this.presenter.checkLocationSharing(true);
        }
    }

    /**
     * Back first closes an open drawer, then clears an active search, and only then leaves the
     * screen.
     */
    @Override
    public final void onBackPressed() {
        if (this.activityDelegate.closeDrawer()) {
            return;
        }
        if (this.ordersSearchView.searching) {
            this.ordersSearchView.clearSearch();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.activityDelegate.syncDrawerToggle();
    }

    @Override
    public final void onCreate(Bundle extras) {
        // The tutorial counter is read back from saved state before the superclass onCreate runs.
        if (extras != null) {
            timesTutorialShown = extras.getInt("KEY_TIMES_TUTORIAL_SHOWN");
        }
        super.onCreate(extras);
        this.wasRestored = (extras != null);
        this.setContentView(R.layout.activity_orders);
        // Binding has to follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind((Activity) this);
        final CoroutineScope appScope = AppProviders.appScope;
        this.searchManager = SearchManager.Companion.get();
        final AppScreens screens = AppProviders.provideSessionStore();
        final CreateOrderHelper orderCreation = AppProviders.provideRepository();
        final SearchManager searchManager = this.searchManager;
        final SessionManager sessionManager = AppProviders.provideAnalytics();
        this.activityDelegate = new NavigationDrawerController(this, screens, orderCreation, searchManager, sessionManager);
        if (this.wasRestored) {
            this.noNetworkDialogConsumed = extras.getBoolean("EXTRA_NO_NETWORK_DIALOG_CONSUMED", false);
        }
        // Each launch flag is read from the saved bundle when restoring and from the intent
        // otherwise. onSaveInstanceState does not write this key, so a recreated activity reads
        // the default false and does not reset the sync counters again.
        final boolean resetSyncFailCount;
        if (extras == null) {
            resetSyncFailCount = this.getIntent().getBooleanExtra("EXTRA_RESET_SYNC_FAIL_COUNT", false);
        }
        else {
            resetSyncFailCount = extras.getBoolean("EXTRA_RESET_SYNC_FAIL_COUNT", false);
        }
        if (resetSyncFailCount) {
            final CoroutineScope scope = AppProviders.appScope;
            final ResetSyncAttemptsCounterUseCase resetSyncAttemptsCounterUseCase = new ResetSyncAttemptsCounterUseCase(scope);
            resetSyncAttemptsCounterUseCase.resetSyncAttempts();
        }
        // onSaveInstanceState stores false for both completion flags, so the success overlay
        // appears after a fresh launch but not after recreation.
        boolean isPickupCompleted;
        if (extras == null) {
            final Intent intent2 = this.getIntent();
            isPickupCompleted = intent2.getBooleanExtra("EXTRA_IS_PICKUP_COMPLETED", false);
        }
        else {
            isPickupCompleted = extras.getBoolean("EXTRA_IS_PICKUP_COMPLETED");
        }
        boolean isDeliveryCompleted;
        if (extras == null) {
            final Intent intent3 = this.getIntent();
            isDeliveryCompleted = intent3.getBooleanExtra("EXTRA_IS_DELIVERY_COMPLETED", false);
        }
        else {
            isDeliveryCompleted = extras.getBoolean("EXTRA_IS_DELIVERY_COMPLETED");
        }
        if (isPickupCompleted || isDeliveryCompleted) {
            this.showCompletionMessage(isPickupCompleted);
        }
        final AppScreens presenterScreens = AppProviders.provideSessionStore();
        AppProviders.provideRepository();
        final OrderApi orderApi = OrderApi.INSTANCE;
        final SessionManager presenterSession = AppProviders.provideAnalytics();
        final AuthManager authSession = AppProviders.provideAuthManager();
        // The order URL is not saved in instance state, so after recreation it is null and no
        // pending order is reopened.
        final String orderUrl = extras == null ? this.getIntent().getStringExtra("EXTRA_ORDER_TO_SHOW_AS_URL")
                : extras.getString("EXTRA_ORDER_TO_SHOW_AS_URL");
        final boolean goToSecondTab = extras == null ? this.getIntent().getBooleanExtra("EXTRA_TO_GO_TO_SECOND_TAB", false)
                : extras.getBoolean("EXTRA_TO_GO_TO_SECOND_TAB");
        final boolean isAfterFinishingProcess = extras == null ? this.getIntent().getBooleanExtra("EXTRA_IS_AFTER_FINISHING_PROCESS", false)
                : extras.getBoolean("EXTRA_IS_AFTER_FINISHING_PROCESS");
        final boolean isNewOrderCreated = extras == null ? this.getIntent().getBooleanExtra("EXTRA_IS_NEW_ORDER_CREATED", false)
                : extras.getBoolean("EXTRA_IS_NEW_ORDER_CREATED");
        // The presenter's view is assigned right after construction, because the calls that follow
        // reach back into this activity through it.
        final OrdersPresenter presenter = new OrdersPresenter(presenterScreens, presenterSession, authSession, orderUrl, goToSecondTab, isAfterFinishingProcess, isNewOrderCreated);
        this.presenter = presenter;
        presenter.view = this;
        presenter.showNotVerifiedDialog(this.getString(R.string.user_not_verified_message_main_screen));
        final Toolbar c = this.toolbar;
        // navigationIcon is set to the plain overflow icon here and changed to the dotted icon
        // later if the badge count is non-zero.
        int navigationIcon = R.drawable.ic_overflow_black;
        c.setNavigationIcon(R.drawable.ic_overflow_black);
        this.toolbar.setTitle((CharSequence) "");
        this.setSupportActionBar(this.toolbar);
        final boolean isSingleOwner = this.getSharedPreferences("SingleOwnerPrefs", 0).getBoolean("PREF_KEY_IS_SINGLE_OWNER", false);
        final DelegatingHandler fetchCallback = new DelegatingHandler(this, 6);
        final OrdersTabsCallback tabsCallback = new OrdersTabsCallback(this, 4);
        final OrdersPagerAdapter adapter = new OrdersPagerAdapter(this, isSingleOwner, fetchCallback, tabsCallback);
        this.pagerAdapter = adapter;
        adapter.currentActivity = this;
        this.ordersViewPager.setAdapter(adapter);
        // The offscreen limit equals the number of tabs at creation, so those pages stay alive
        // rather than being rebuilt on swipe.
        this.ordersViewPager.setOffscreenPageLimit(this.pagerAdapter.tabTitles.size());
        this.tabLayout.setupWithViewPager(this.ordersViewPager);
        this.setupTabViews();
        this.tabLayout.addOnTabSelectedListener(new OrdersTabSelectedListener(this, this.ordersViewPager));
        // Mode 0 is TabLayout.MODE_SCROLLABLE, so tabs keep their width and scroll rather than
        // being squeezed.
        this.tabLayout.setTabMode(0);
        SessionManager.getInstance();
        if (UserRoles.isDriver(SessionManager.getCurrentUser())) {
            this.ordersSearchView.setVisibility(View.GONE);
            this.searchButton.setVisibility(View.GONE);
        }
        else {
            this.searchButton.setOnClickListener(new SearchOpenClickListener(this, fetchCallback));
        }
        final SortFilterClickListener filterClickListener = new SortFilterClickListener(this);
        this.myOrdersFilterView.findViewById(R.id.view_order_filter_all).setOnClickListener(filterClickListener);
        this.myOrdersFilterView.findViewById(R.id.view_order_filter_to_pickup).setOnClickListener(filterClickListener);
        this.myOrdersFilterView.findViewById(R.id.view_order_filter_to_deliver).setOnClickListener(filterClickListener);
        // This flag is read from the intent only, not from saved state; it advances the review
        // steps, clears their state and saves them.
        if (this.getIntent().getBooleanExtra("EXTRA_SHOW_STEP_COMPLETED", false)) {
            final MultiModeDelegate default1 = CustomerReviewSteps.DEFAULT;
            default1.stepUp();
            ((List) default1.state).clear();
            default1.saveSteps();
        }
        AppUtils2.lockPortraitOrientation(this);
        this.activityDelegate.hideRestrictedMenuItems();
        final OrdersPresenter presenter2 = this.presenter;
        // Only a pending path containing "notification" is acted on. If it also contains
        // "revision", its last segment is fetched as a revision; otherwise, if it contains "load"
        // or "order", that segment is fetched as a load. A path such as
        // a/notification/revision/abc fetches revision abc, and revision takes precedence.
        final String pendingOrderPath = presenter2.pendingOrderPath;
        final boolean fromNotification = pendingOrderPath != null && pendingOrderPath.contains("notification");
        final String pendingOrderPath2 = presenter2.pendingOrderPath;
        String revisionId;
        if (pendingOrderPath2 != null) {
            revisionId = OrderUtils.extractLastPathSegment(pendingOrderPath2);
        }
        else {
            revisionId = null;
        }
        String loadId;
        if (fromNotification) {
            final String pendingOrderPath3 = presenter2.pendingOrderPath;
            if (pendingOrderPath3.contains("load") || pendingOrderPath3.contains("order")) {
                loadId = revisionId;
            }
            else {
                loadId = null;
            }
        }
        else {
            loadId = null;
        }
        if (!fromNotification || !presenter2.pendingOrderPath.contains("revision")) {
            revisionId = null;
        }
        if (revisionId != null) {
            final OrdersRequestCallback revisionCallback = new OrdersRequestCallback(presenter2, 0);
            final Call<Revision> revision = OrderApi.apiService.getRevision(revisionId);
            OrderApi.executor.enqueue(revision, revisionCallback, false);
        }
        else if (loadId != null) {
            // For a driver whose local copy of the load still needs syncing, the pending path is
            // cleared, but the load is still fetched below.
            if (UserRoles.isDriver(presenter2.currentUser)) {
                final SessionManager localOrdersStore = presenter2.localOrdersStore;
                if (localOrdersStore.getLoad(loadId) != null && localOrdersStore.getLoad(loadId).needSync()) {
                    presenter2.pendingOrderPath = null;
                }
            }
            final OrdersRequestCallback loadCallback = new OrdersRequestCallback(presenter2, 4);
            OrderApi.fetchLoadItem(loadId, loadCallback);
        }
        // The start action is read from the intent only, so it is acted on again whenever onCreate
        // runs with that intent.
        final Parcelable parcelableExtra = this.getIntent().getParcelableExtra("EXTRA_START_ACTION");
        if (parcelableExtra != null && parcelableExtra instanceof LocationRequest2) {
            final LocationRequest2 locationRequest2 = (LocationRequest2) parcelableExtra;
            final boolean fromShipper = locationRequest2.active;
            String requester;
            // active picks both the requester label passed to the click listeners and the dialog
            // wording, which names the shipper's load number for a shipper request.
            if (fromShipper) {
                requester = "Shipper";
            }
            else {
                requester = "Carrier";
            }
            final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            final String text = fromShipper
                    ? "The shipper who sent the load #" + locationRequest2.shipperLoadId
                    + " assigned to you would like to know your approximate location at the moment. Your location will be shared only once."
                    : "Your dispatcher would like to know your approximate location at the moment. Your location will be shared only once.";
            // A dialog restored under this tag is reused, but both listeners are assigned again so
            // that they point at this activity instance.
            final Fragment existing = supportFragmentManager.findFragmentByTag("LocationRequestDialog");
            LocationRequestDialogFragment locationSharingDialogFragment2;
            if (existing != null) {
                locationSharingDialogFragment2 = (LocationRequestDialogFragment) existing;
            }
            else {
                locationSharingDialogFragment2 = new LocationRequestDialogFragment();
                final Bundle arguments = new Bundle();
                arguments.putString("EXTRA_TEXT", text);
                locationSharingDialogFragment2.setArguments(arguments);
                locationSharingDialogFragment2.show(supportFragmentManager, "LocationRequestDialog");
            }
            locationSharingDialogFragment2.clickListener = new PhotoClickListener(this, requester, locationRequest2, 1);
            locationSharingDialogFragment2.dispatcher = new ViewClickDispatcher(requester, 14);
        }
        final ComposeView composeView = (ComposeView) this.findViewById(R.id.bottom_navigation);
        final boolean isDriver = UserRoles.hasRole(this.presenter.currentUser, "Driver");
        final OrdersNavigationAction navigationAction = new OrdersNavigationAction(this, 1);
        final Action action = new Action(5);
        final ComposableContent composableContent = new ComposableContent(isDriver, action, navigationAction);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(526448113, true, composableContent));
        // The badge count goes both to the drawer counter and to the toolbar, where any non-zero
        // value swaps in the dotted overflow icon.
        final int badgeCount = DatabaseInitializer.badgeCount;
        this.activityDelegate.updateLoadboardCounter(badgeCount);
        final Toolbar toolbar = this.toolbar;
        if (badgeCount != 0) {
            navigationIcon = R.drawable.ic_overflow_with_dot_black;
        }
        toolbar.setNavigationIcon(navigationIcon);
        // The crash key starts as "N/A" here and is set to a real vehicle id only when a VIN scan
        // opens an order.
        FirebaseCrashlytics.getInstance().setCustomKey("Vehicle ID", "N/A");
        // Missing startup permissions are requested with code 8.
        final String[] startupPermissions = DialogFactory2.startupPermissions;
        if (PermissionUtils.hasPermissions(this, startupPermissions)) {
            return;
        }
        ActivityCompat.requestPermissions(this, startupPermissions, 8);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.options_menu_dashboard, menu);
        return true;
    }

    /**
     * Detaching the presenter's view ends its link to this instance; code that reaches the view
     * after this finds null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.presenter.view = null;
        this.activityDelegate.removeDrawerListener();
    }

    /**
     * Opens the VIN scanner in FOR_RESULT mode, starting from the presenter's view rather than
     * directly from this.
     */
    @OnClick({2131362402})
    public void onFabClick(final FloatingActionButton floatingActionButton) {
        final Activity activity = (Activity) this.presenter.view;
        final VinScannerActivity.Companion.VinScanMode mode = VinScannerActivity.Companion.VinScanMode.FOR_RESULT;
        AppScreens.openVinScanner(activity, mode, null);
    }

    /**
     * Drawer toggle handling comes first. Adding an order needs a user who may create orders;
     * others get the denied screen. A dialog already shown under the same tag is left alone, so a
     * double tap does not open two. Handled items return true.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (this.activityDelegate.handleHomeOptionsItem(menuItem)) {
            return true;
        }
        switch (menuItem.getItemId()) {
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
            case R.id.menu_item_open_intercom: {
                Intercom.client().present();
                ((MixpanelAPI) Analytics.getInstance().primary).track("Intercom Button Tapped", null);
                return true;
            }
            case R.id.menu_item_add_order: {
                final User currentUser = this.presenter.currentUser;
                if ((currentUser == null) ? false : (UserRoles.canCreateOrder(currentUser))) {
                    AppServiceHub.getInstance();
                    ((MixpanelAPI) Analytics.getInstance().primary).track("OC Started", null);
                    final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                    final String tag = "CreateNewOrderDialog";
                    if (supportFragmentManager.findFragmentByTag(tag) != null) {
                        break;
                    }
                    final CreateOrderDialog createOrderDialog = new CreateOrderDialog();
                    createOrderDialog.setArguments(new Bundle());
                    final BaseBundle arguments = createOrderDialog.getArguments();
                    if (arguments != null) {
                        arguments.putBoolean("IS_INTERNAL", false);
                    }
                    createOrderDialog.show(supportFragmentManager, tag);
                    break;
                }
                else {
                    final String string = this.getString(R.string.denied_screen_permissions_message_OC);
                    AppScreens.openDeniedScreen(this, string);
                    break;
                }
            }
        }
        return true;
    }

    /**
     * isResumed drops before the subscriptions are cleared. In RxJava 1, clear unsubscribes the
     * members but keeps the CompositeSubscription usable, which onResume and
     * showLocationSharingDialog rely on when they add to it again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.isResumed = false;
        this.presenter.subscriptions.clear();
        final CompositeSubscription subscriptions = this.subscriptions;
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }

    @Override
    public final void onPostCreate(final Bundle bundle) {
        super.onPostCreate(bundle);
        this.activityDelegate.syncDrawerToggle();
    }

    /**
     * Alpha 102 out of 255 dims the add-order icon to about 40% when there is no user or the user
     * cannot create orders; the item stays tappable and leads to the denied screen.
     */
    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem item = menu.findItem(R.id.menu_item_add_order);
        final User currentUser = this.presenter.currentUser;
        if ((currentUser == null) ? true : !UserRoles.canCreateOrder(currentUser)) {
            item.getIcon().setAlpha(102);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Request codes: 5 is the parked support call, 6 a parked location request, 7 the
     * location-sharing check and 8 the startup permissions. For codes 5 and 6 the static slot is
     * emptied whether or not the permission was granted, so a stale request cannot run later.
     */
    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 5) {
            if (requestCode != 6) {
                if (requestCode != 7) {
                    if (requestCode == 8) {
                        PermissionUtils.allGranted(grantResults);
                    }
                }
                else if (PermissionUtils.allGranted(grantResults)) {
                    this.presenter.checkLocationSharing(true);
                }
                return;
            }
            if (PermissionUtils.allGranted(grantResults)) {
                final DispatcherApp pendingRequest = PendingCallRequest.pendingLocationRequest;
                if (pendingRequest != null) {
                    // The parked request holds the activity through a WeakReference; if that
                    // activity is gone, nothing is shown.
                    final OrdersActivity ordersActivity = (OrdersActivity) ((WeakReference) pendingRequest.primary).get();
                    if (ordersActivity != null) {
                        final CoroutineScope appScope = AppProviders.appScope;
                        final WeakReference weakReference = new WeakReference<>(new UiActionLambdaApp(ordersActivity, (View) pendingRequest.secondary, (LocationRequest2) pendingRequest.tertiary, 14));
                        DialogFactory2.showEnableLocationDialog(ordersActivity);
                    }
                }
            }
            PendingCallRequest.pendingLocationRequest = null;
            return;
        }
        if (PermissionUtils.allGranted(grantResults)) {
            final PendingCallRequest pendingCall = PendingCallRequest.pendingCall;
            if (pendingCall != null) {
                final OrdersActivity ordersActivity2 = (OrdersActivity) pendingCall.activityRef.get();
                if (ordersActivity2 != null) {
                    AppUtils2.dialPhoneNumber(ordersActivity2, pendingCall.phoneNumber);
                }
            }
        }
        PendingCallRequest.pendingCall = null;
    }

    /**
     * When connected, the sync service is started without resetting its attempt counters; when
     * offline, the no-network dialog is shown. If starting either throws, a retry task is posted
     * 100 ms later.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            final CoroutineScope appScope = AppProviders.appScope;
            if (NetworkConnectionMonitor.INSTANCE.isConnected()) {
                final AtomicBoolean syncRunning = SyncService.syncRunning;
                final Intent intent = new Intent((Context) this, SyncService.class);
                intent.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", false);
                this.startService(intent);
            }
            else {
                DialogFactory2.showNoNetwork(this);
            }
        }
        catch (Exception ex) {
            new Handler().postDelayed(new ActivityTask(this, 3, 6), 100L);
        }
        CreateOrderHelper.getOrder();
        this.isResumed = true;
        // The presenter's set is cleared and replaced on each resume, so the seven event streams
        // below are subscribed once per resume and delivered on the main thread.
        final OrdersPresenter presenter = this.presenter;
        presenter.subscriptions.clear();
        final CompositeSubscription subscriptions = new CompositeSubscription();
        presenter.subscriptions = subscriptions;
        final AppEventBus eventBus = AppEventBus.INSTANCE;
        subscriptions.add(eventBus.observe(NeedToReloadOrdersEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrdersEventCallback(presenter, 1), new TabConfigurator(1)));
        presenter.subscriptions.add(eventBus.observe(InAppNotification.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrdersEventHandler(presenter, 2), new TabConfigurator(2)));
        presenter.subscriptions.add(eventBus.observe(SyncStatusUiEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrdersEventHandler(presenter, 3), new TabConfigurator(3)));
        presenter.subscriptions.add(eventBus.observe(Stage2SyncProgressEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrdersEventHandler(presenter, 6), new TabConfigurator(6)));
        presenter.subscriptions.add(eventBus.observe(OrderActionEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrdersEventHandler(presenter, 7), new ErrorAction(28)));
        presenter.subscriptions.add(eventBus.observe(NeedToReloadUserEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrdersEventHandler(presenter, 1), new ErrorAction(29)));
        presenter.subscriptions.add(eventBus.observe(LoadScoutDataReceivedEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrdersEventCallback(presenter, 0), new TabConfigurator(0)));
        // Order events go to the activity's own listener and, unlike the presenter streams, are
        // not moved to the main thread here.
        final Subscription orderUpdates = eventBus.observe(Order.class).subscribe(this.orderUpdateListener);
        this.subscriptions.add(orderUpdates);
        if (this.ordersSearchView.searching) this.ordersSearchView.performSearch();
        this.presenter.onViewResumed();
        if (this.pagerAdapter.tabsReady) {
            this.refreshLocationSharing();
        }
        // Returning to a paged tab reloads it from offset 0 in replace mode, so the list does not
        // keep pages that may be out of date.
        if (this.ordersViewPager.getCurrentItem() == this.pagerAdapter.tabTitles.indexOf("DELIVERED")) {
            this.presenter.loadOrdersPage(0, "delivered", false);
            return;
        }
        if (this.ordersViewPager.getCurrentItem() == this.pagerAdapter.tabTitles.indexOf("ARCHIVED")) {
            this.presenter.loadOrdersPage(0, "archived", false);
        }
    }

    /**
     * Most launch flags are overwritten with false so that recreation does not replay the overlay,
     * the tab jump or the new-order handling; only the no-network flag is carried over as it is.
     */
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("EXTRA_IS_PICKUP_COMPLETED", false);
        bundle.putBoolean("EXTRA_IS_DELIVERY_COMPLETED", false);
        bundle.putString("EXTRA_SHOW_STEP_COMPLETED", null);
        bundle.putBoolean("EXTRA_TO_GO_TO_SECOND_TAB", false);
        bundle.putBoolean("EXTRA_IS_AFTER_FINISHING_PROCESS", false);
        bundle.putBoolean("EXTRA_IS_NEW_ORDER_CREATED", false);
        bundle.putBoolean("EXTRA_NO_NETWORK_DIALOG_CONSUMED", this.noNetworkDialogConsumed);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.activityDelegate.setSelectedItem(R.id.nav_item_all_orders);
        this.ordersViewPager.addOnPageChangeListener(this.pageChangeListener);
        final OrdersPresenter presenter = this.presenter;
        // Import mode, or else activeMode 2, schedules a pager task one second later. activeMode
        // is then set to -999, which no longer matches 2, so a later onStart does not schedule it
        // again from that value.
        if (presenter.importMode) {
            final OrdersActivity activity = (OrdersActivity) presenter.view;
            final ViewPager ordersViewPager2 = activity.ordersViewPager;
            final DashboardRunnable runnable = new DashboardRunnable(activity, 1);
            ordersViewPager2.postDelayed(runnable, 1000L);
            presenter.activeMode = -999;
        }
        else if (presenter.activeMode == 2) {
            final OrdersActivity ordersActivity = (OrdersActivity) presenter.view;
            final ViewPager ordersViewPager = ordersActivity.ordersViewPager;
            final DashboardRunnable runnable2 = new DashboardRunnable(ordersActivity, 0);
            ordersViewPager.postDelayed(runnable2, 1000L);
            presenter.activeMode = -999;
        }
        final OrdersPresenter presenter2 = this.presenter;
        presenter2.onViewStarted();
        final OrdersPresenter presenter3 = this.presenter;
        presenter3.syncRepository.getUser(false).subscribe(new OrdersEventHandler(presenter3, 5), new TabConfigurator(7));
        final OrdersPresenter presenter4 = this.presenter;
        // A user who is not logged in is sent to the login screen, after the user fetch has
        // already been started.
        if (!presenter4.syncRepository.isLoggedIn()) {
            final Context context = (Context) presenter4.view;
            AppScreens.openLogin(context);
        }
        final View addOrderView = this.findViewById(R.id.menu_item_add_order);
        final ViewRunnable runnable3 = new ViewRunnable(2, this, addOrderView);
        final Subscription disposable = ObserverHandle.fromAction(runnable3).subscribe();
        this.subscriptions.add(disposable);
        // The loadboard banner appears only for a Supervisor or Dispatcher, when the remote-config
        // flag is on, and if it has not been shown before. It is marked shown before being added,
        // so it appears once.
        final User currentUser = this.presenter.currentUser;
        if (currentUser == null || !UserRoles.hasRole(currentUser, "Supervisor") && !UserRoles.hasRole(this.presenter.currentUser, "Dispatcher")
                || !FirebaseRemoteConfig.getInstance().getBoolean("loadboard_enabled")
                || DatabaseInitializer.wasShown(0, "loadboard_banner", null)) {
            return;
        }
        DatabaseInitializer.markShown("loadboard_banner");
        final ViewPager parentView = this.ordersViewPager;
        final Action action = new Action(5);
        final OrdersNavigationAction navigationAction = new OrdersNavigationAction(this, 0);
        final Context context = parentView.getContext();
        final ComposeView composeView = new ComposeView(context, null, 6);
        final ComposeLambdaApp composeLambda = new ComposeLambdaApp(action, parentView, composeView, navigationAction, 2);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-924275459, true, composeLambda));
        // The banner is a ComposeView added straight into the view pager as a child.
        parentView.addView((View) composeView);
    }

    /**
     * Undoes onStart: drawer subscriptions are cleared, the page listener is removed and the
     * action button is hidden.
     */
    @Override
    public final void onStop() {
        super.onStop();
        this.activityDelegate.clearSubscriptions();
        final ViewPager ordersViewPager = this.ordersViewPager;
        final OrdersPageChangeListener pageChangeListener = this.pageChangeListener;
        ordersViewPager.removeOnPageChangeListener(pageChangeListener);
        this.setFabEnabled(false);
    }

    /**
     * Ignored while the success overlay is showing; otherwise each call must be matched by one
     * hideLoading before the delayed hide is posted.
     */
    public final void showLoading() {
        if (!this.isSuccessShown) {
            ++this.loadingCount;
            this.pagerAdapter.setLoading(true);
            Logger2.log("LOADINGANIM", "show: " + this.loadingCount);
        }
    }

    /**
     * The chooser dialog is dismissed first. Offline with an active presenter, a message is shown
     * and nothing is sent. A reassignment posts a request body with the driver URL and comment; a
     * first assignment goes through assignDriver. Both take the order id from the last segment of
     * the order URL.
     */
    @Override
    public final void onDriverAssigned(User user, Order order, boolean reassign, String comment) {
        final DialogFragment dialogFragment = this.dialogFragment;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        if (reassign) {
            final OrdersPresenter presenter = this.presenter;
            if (!Logger3.isNetworkAvailable() && presenter.isActive()) {
                final String string = ((Context) presenter.view).getString(R.string.cannot_perform_action);
                final OrdersActivity activity = (OrdersActivity) presenter.view;
                DialogFactory2.showMessage(activity, string);
                return;
            }
            if (presenter.isActive()) {
                ((OrdersActivity) presenter.view).showLoading();
            }
            final String orderId = OrderUtils.extractLastPathSegment(order.getUrl());
            final String driverUrl = user.getUrl();
            final OrderFetchCallback callback = new OrderFetchCallback(presenter, user, 1);
            final DriverRequestBody driverRequestBody = new DriverRequestBody(driverUrl, comment);
            final Call<Order> call = OrderApi.apiService.reassignDriverToLoad(orderId, driverRequestBody);
            OrderApi.executor.enqueue(call, callback, false);
            return;
        }
        final OrdersPresenter presenter2 = this.presenter;
        if (!Logger3.isNetworkAvailable() && presenter2.isActive()) {
            final String string2 = ((Context) presenter2.view).getString(R.string.cannot_perform_action);
            final OrdersActivity activity2 = (OrdersActivity) presenter2.view;
            DialogFactory2.showMessage(activity2, string2);
            return;
        }
        if (presenter2.isActive()) {
            ((OrdersActivity) presenter2.view).showLoading();
        }
        final String orderId2 = OrderUtils.extractLastPathSegment(order.getUrl());
        final String driverUrl2 = user.getUrl();
        final OrderFetchCallback callback2 = new OrderFetchCallback(presenter2, user, 2);
        OrderApi.assignDriver(orderId2, driverUrl2, comment, callback2);
    }

    /**
     * An unverified driver first gets a warning dialog whose yes button continues with
     * DriverConfirmAction; the message differs when the order forces driver assignment. A verified
     * driver goes straight on to the trailer check in showOrderConfirmation.
     */
    @Override
    public final void onDriverSelected(User user, Order order, boolean reassign, boolean notVerified) {
        if (notVerified) {
            String message;
            if (order.isForce_driver_assignment()) {
                message = this.getString(R.string.driver_not_verified_message_on_force_assign, user.getFullName());
            }
            else {
                message = this.getString(R.string.driver_not_verified_message, user.getFullName(), user.getFullName());
            }
            final String title = this.getString(R.string.driver_not_verified_title);
            final String yesLabel = this.getString(R.string.driver_not_verified_yes_button);
            final DriverConfirmAction confirmAction = new DriverConfirmAction(this, user, order, reassign, 0);
            final String noLabel = this.getString(R.string.driver_not_verified_no_button);
            final DismissClickListener dismissClickListener = new DismissClickListener(6);
            final AlertDialog dialog = DialogFactory2.createDialog(this, title, message, yesLabel, confirmAction, noLabel, dismissClickListener);
            dialog.show();
            return;
        }
        showOrderConfirmation(user, order, reassign);
    }

    static {
        DEFAULT_TAB_INDEX = 0;
    }
}
