/*
 * Hosts the trips screen inside a navigation drawer. onCreate binds the drawer layout, builds the
 * NavigationDrawerController, sets the Compose content and turns on edge-to-edge drawing. Later
 * lifecycle callbacks hand back presses, the home menu item, configuration changes, menu refresh,
 * drawer selection and cleanup to that controller. navigationDrawerWrapper is assigned only in
 * onCreate, so every other callback that touches it needs onCreate to have run first. onStart also
 * loads the user through the view model's repository on an IO thread and delivers the result on
 * the main thread.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.core.BaseActivity
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager
import rx.schedulers.Schedulers
import unnamed.TripsUserBinder
import unnamed.AppProviders
import unnamed.AppUtils2
import unnamed.DrawerDashboardBinding
import unnamed.ErrorAction
import rx.android.schedulers.AndroidSchedulers
import unnamed.NavigationDrawerController
import unnamed.ScreenContent
import unnamed.TripsInsetsListener
import unnamed.TripsViewModel
import unnamed.TopBarColor
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

class TripsActivity : BaseActivity() {
    private val viewModel by viewModels<TripsViewModel>(factoryProducer = { TripsViewModel.Factory })
    lateinit var bindings: DrawerDashboardBinding
    lateinit var navigationDrawerWrapper: NavigationDrawerController

    override fun getLayoutId(): Int {
        return R.layout.activity_trips
    }

    fun setDrawerVisible(visible: Boolean) {
        // This may run before onCreate has bound the views, so it binds on demand; onCreate later
        // rebinds anyway.
        if (!::bindings.isInitialized) {
            bindings = DrawerDashboardBinding.bind(findViewById<View>(R.id.drawer_layout_dashboard))
        }
        bindings.composeView.visibility = if (visible) View.VISIBLE else View.GONE
        bindings.overlayView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // The controller gets the first chance at the back press, and the default back behaviour
        // runs only when closeDrawer returns false.
        if (!navigationDrawerWrapper.closeDrawer()) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        navigationDrawerWrapper.syncDrawerToggle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        active = true
        AppUtils2.lockPortraitOrientation(this)
        bindings = DrawerDashboardBinding.bind(findViewById<View>(R.id.drawer_layout_dashboard))
        navigationDrawerWrapper = NavigationDrawerController(
            this, AppProviders.provideSessionStore(), AppProviders.provideRepository(), SearchManager.get(), AppProviders.provideAnalytics()
        )
        navigationDrawerWrapper.hideRestrictedMenuItems()
        val content = ScreenContent(this, 17)
        bindings.composeView.setContent { content.invoke(currentComposer, 0) }
        // Content now draws under the system bars, so the two insets listeners set below are what
        // keep the views clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Dark status bar icons over the white bar.
        WindowCompat.getInsetsController(window, bindings.drawerLayout).isAppearanceLightStatusBars = true
        window.setStatusBarColor(TopBarColor.toArgb())
        ViewCompat.setOnApplyWindowInsetsListener(bindings.insetsTarget, TripsInsetsListener(this, 0))
        ViewCompat.setOnApplyWindowInsetsListener(bindings.composeView, TripsInsetsListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions held by the drawer controller are cleared before the active flag drops.
        navigationDrawerWrapper.clearSubscriptions()
        active = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (navigationDrawerWrapper.handleHomeOptionsItem(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        navigationDrawerWrapper.refreshMenu()
    }

    override fun onStart() {
        super.onStart()
        navigationDrawerWrapper.setSelectedItem(R.id.nav_item_all_orders)
        // This runs on every start, relabelling the all-orders entry as My Trips with a map icon
        // after it is selected.
        navigationDrawerWrapper.navigationView.menu.findItem(R.id.nav_item_all_orders).setTitle("My Trips")
        navigationDrawerWrapper.navigationView.menu.findItem(R.id.nav_item_all_orders).setIcon(R.drawable.ic_maps)
        val tripsViewModel = viewModel
        val onLoaded = TripsUserBinder(this)
        val subscription = tripsViewModel.repository.getUser(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onLoaded, ErrorAction(16))
        // The subscription is kept in the view model's subscriptions, which belong to the
        // activity-scoped view model rather than to this activity instance.
        tripsViewModel.subscriptions.add(subscription)
    }

    override fun onStop() {
        super.onStop()
        navigationDrawerWrapper.removeDrawerListener()
    }

    companion object {
        /**
         * Set true in onCreate and false in onDestroy, and shared by every instance through the
         * companion.
         */
        var active: Boolean = false
    }
}
