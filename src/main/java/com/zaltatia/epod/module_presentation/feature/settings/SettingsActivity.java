/*
 * Drives a settings screen whose rows (photo requirements, change password, terms and conditions,
 * privacy policy) sit beside a navigation drawer. onCreate must run first: it creates the
 * SettingsPresenter and the NavigationDrawerController, and every later lifecycle method throws an
 * uninitialized-property exception if either field is still null. The presenter gets this activity
 * as its view, a main-thread subscription to LoadScoutDataReceivedEvent and an initial loadData.
 * onStart refreshes the data source off the main thread and loads again, and onResume dims or
 * restores the requirements row from the user's roles. Back presses, menu items, configuration
 * changes, start, stop and destroy are each forwarded to the drawer controller, and onDestroy also
 * clears the presenter's subscriptions and detaches the view.
 */
package com.zaltatia.epod.module_presentation.feature.settings;

import rx.android.schedulers.AndroidSchedulers;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager;

import rx.schedulers.Schedulers;

import androidx.appcompat.app.ActionBar;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.CommonExtensionsKt;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import unnamed.ErrorAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.MultiCallback;
import unnamed.NavigationDrawerController;
import unnamed.LoadboardState;
import unnamed.SettingsClickHandler;
import unnamed.SettingsPresenter;
import unnamed.SettingsResultHandler;
import unnamed.SettingsView;
import unnamed.SwitchedFunction;
import unnamed.UserRoles;

public final class SettingsActivity extends BaseActivity implements SettingsView {
    public static final int DEFAULT_STATE;
    public SettingsPresenter presenter;

    /**
     * Assigned only in onCreate; every other method reads it behind a null guard that throws.
     */
    public NavigationDrawerController navigationDrawerWrapper;

    public final Object requirements$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.requirements);
    public final Object dividerPhotoReqButton$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.divider_photo_req_button);
    public final Object photosCount$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.photos_count);
    public final Object changePassword$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.change_password);
    public final Object termsAndConditions$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.terms_and_conditions);
    public final Object privacyPolicy$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.privacy_policy);
    public final Object loadingView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.loading_view);

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Updates the drawer's loadboard counter and picks the toolbar icon: a position of 0 gives the
     * plain overflow icon, and any other value, for example 3, gives the variant with a dot. The
     * toolbar is found by id and cast, so this must run after setupToolbar has put a Toolbar in
     * the layout.
     */
    public final void selectDrawerItem(final int position) {
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;
        if(wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }

        wrapper.updateLoadboardCounter(position);
        View toolbar = this.findViewById(R.id.toolbar);
        ((Toolbar)toolbar).setNavigationIcon(position == 0 ? R.drawable.ic_overflow_black : R.drawable.ic_overflow_with_dot_black);
    }


    /**
     * When hidden, the requirements row is only dimmed to half opacity and keeps its click
     * listener. The divider is removed from the layout.
     */
    public final void setRequirementsVisible(boolean visible) {
        FrameLayout requirements = (FrameLayout)((Lazy)this.requirements$delegate).getValue();
        View divider = (View)((Lazy)this.dividerPhotoReqButton$delegate).getValue();
        requirements.setAlpha(visible ? (float)1 : (float)0.5);
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onBackPressed() {
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;
        if(wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }
        // If closeDrawer reports true, the back press is consumed by closing the drawer and the
        // activity stays open; otherwise the default back handling runs.
        if(wrapper.closeDrawer()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;
        if(wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }

        // Resynchronises the drawer toggle after the configuration change, since this activity
        // handles the change itself rather than being recreated for it.
        wrapper.syncDrawerToggle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.lockPortraitOrientation(this);
        // The presenter is built from the app-wide auth manager, analytics, session store and
        // repository providers.
        SettingsPresenter settingsPresenter = new SettingsPresenter(AppProviders.provideAuthManager(), AppProviders.provideAnalytics(), AppProviders.provideSessionStore(), AppProviders.provideRepository());
        this.presenter = settingsPresenter;

        settingsPresenter.view = this;
        CompositeSubscription subscriptions = settingsPresenter.subscriptions;

        // Clears any subscriptions the presenter already holds before adding the event-bus
        // subscription, so only the one from this onCreate is active.
        subscriptions.clear();

        Observable bus = AppEventBus.observe(LoadScoutDataReceivedEvent.class);

            // Moves event delivery onto the Android main thread before the presenter's callback
            // runs.
            bus = bus.observeOn(AndroidSchedulers.mainThread());


        Subscription subscription = bus.subscribe(new MultiCallback(new SwitchedFunction(settingsPresenter, 20), 20), new ErrorAction(16));
        subscriptions.add(subscription);
        // Because onStart also calls loadData, a fresh launch loads twice: once here and once when
        // onStart follows.
        settingsPresenter.loadData();

        this.navigationDrawerWrapper = new NavigationDrawerController(this, AppProviders.provideSessionStore(), AppProviders.provideRepository(), SearchManager.Companion.get(), AppProviders.provideAnalytics());
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;

        wrapper.hideRestrictedMenuItems();
        // setupToolbar has to run before getSupportActionBar, and checkNotNull throws if no action
        // bar was installed.
        this.setupToolbar(R.drawable.ic_overflow_black, this.getString(R.string.settings), null);
        ActionBar supportActionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);

        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // The four rows share one handler class, told apart by index: 0 requirements, 1 change
        // password, 2 terms and conditions, 3 privacy policy.
        CommonExtensionsKt.setClickListener((FrameLayout)((Lazy)this.requirements$delegate).getValue(), new SettingsClickHandler(this, 0));
        CommonExtensionsKt.setClickListener((FrameLayout)((Lazy)this.changePassword$delegate).getValue(), new SettingsClickHandler(this, 1));
        CommonExtensionsKt.setClickListener((FrameLayout)((Lazy)this.termsAndConditions$delegate).getValue(), new SettingsClickHandler(this, 2));
        CommonExtensionsKt.setClickListener((FrameLayout)((Lazy)this.privacyPolicy$delegate).getValue(), new SettingsClickHandler(this, 3));
        // Runs last, after setupToolbar, so the toolbar lookup inside selectDrawerItem finds a
        // view; the current LoadboardState.loadCount picks the icon.
        this.selectDrawerItem(LoadboardState.loadCount);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;
        if(wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }

        wrapper.clearSubscriptions();
        SettingsPresenter settingsPresenter = this.presenter;
        if(settingsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Clearing the presenter's subscriptions and nulling its view leaves the presenter with no
        // reference to this activity once it is destroyed.
        settingsPresenter.subscriptions.clear();
        settingsPresenter.view = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;
        if(wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }

        // Returns true when the drawer controller handled the item, such as the home button
        // toggling the drawer; otherwise the default handling decides.
        return wrapper.handleHomeOptionsItem(item) ? true : super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;
        if(wrapper != null) {
            // Runs after onCreate has completed, once the drawer controller and toolbar both
            // exist.
            wrapper.refreshMenu();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsPresenter settingsPresenter = this.presenter;
        if(settingsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        User user = settingsPresenter.user;


        // With no loaded user the row is dimmed; for example, a user holding the Supervisor role
        // gets full opacity, and any other user gets half.
        this.setRequirementsVisible(user == null ? false : UserRoles.hasRole(user, "Supervisor"));
    }

    @Override
    public final void onStart() {
        super.onStart();
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;
        if(wrapper != null) {

            // Marks the settings entry as the selected drawer item each time the screen becomes
            // visible.
            wrapper.setSelectedItem(R.id.nav_item_settings);
            SettingsPresenter presenter = this.presenter;
            if(presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            // refresh(false) is subscribed on the io scheduler, and its results come back on the
            // main thread; the handler with index 0 is the onNext callback and the one with index
            // 1 is the onError callback.
            presenter.dataSource.refresh(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsResultHandler(presenter, 0), new SettingsResultHandler(presenter, 1));

            // The field is read again and rechecked before the second presenter call.
            presenter = this.presenter;
            if(presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            presenter.loadData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        NavigationDrawerController wrapper = this.navigationDrawerWrapper;
        if(wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }

        // Paired with onStart: the drawer listener is removed whenever the screen stops being
        // visible.
        wrapper.removeDrawerListener();
    }

}
