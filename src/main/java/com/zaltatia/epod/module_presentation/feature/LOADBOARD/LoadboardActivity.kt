/*
 * Hosts the load board screen: a navigation drawer run by NavigationDrawerController, a bottom
 * navigation bar bound to the NavHostFragment's NavController, and a LoadboardViewModel. onCreate
 * builds the layout, the drawer and the edge-to-edge insets, and picks an opening tab from the
 * launching intent. The lifecycle callbacks then forward to the drawer controller to sync, select,
 * detach listeners and clear subscriptions. onStart fetches user details through an Rx chain, and
 * onResume shows a non-cancelable terms dialog until the user accepts. Results for request code
 * 101 are pushed into activityResults for its collectors.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import cars.ship.epod.mobile.R
import cars.ship.epod.mobile.databinding.ActivityLoadboardBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.AppProviders
import unnamed.AppUtils2
import unnamed.BaseActivity2
import unnamed.DialSupportListener
import unnamed.DialogFactory2
import unnamed.InsetsListener
import unnamed.LoadboardFlags
import unnamed.LoadboardViewModel
import unnamed.NavigationDrawerController
import unnamed.PageBackground
import unnamed.SessionManager
import unnamed.LoadScoutCounterCollector

class LoadboardActivity : BaseActivity2(), DialSupportListener {

    /**
     * viewModels creates the model lazily through the factory lambda on first access and keeps it
     * across configuration changes.
     */
    val viewModel: LoadboardViewModel by viewModels { LoadBoardInjectorUtils().provideViewModel() }
    /**
     * Replay 1 with one extra buffer slot and DROP_OLDEST means tryEmit never fails; a late
     * collector still receives the latest value, so emitting true then false leaves false for a
     * new subscriber.
     */
    val activityResults = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Assigned in onCreate; the lifecycle overrides below all dereference it, so none may run
     * before onCreate sets it.
     */
    lateinit var navigationDrawerWrapper: NavigationDrawerController

    lateinit var bindings: ActivityLoadboardBinding

    // Always dials the fixed support line, whatever number is passed in.
    override fun dialSupportNumber(supportNumber: String) {
        // The permission is requested only when not yet granted; the request is asynchronous, and
        // the dial call below does not wait for the user's answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                0
            )
        }
        AppUtils2.dialPhoneNumber(this, "(555) 010-0199")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 is handled; any other code gets just the super call.
        when (requestCode) {
            101 -> {
                // Any result code other than RESULT_OK, including RESULT_CANCELED, is emitted as
                // false.
                val result = resultCode == RESULT_OK
                activityResults.tryEmit(result)
            }
        }
    }

    override fun onBackPressed() {
        // A back press first tries to close the drawer; normal back handling runs only when
        // closeDrawer reports that nothing was closed.
        if (navigationDrawerWrapper.closeDrawer()) {
            return
        }

        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the drawer toggle in step after configuration changes that reach this activity.
        navigationDrawerWrapper.syncDrawerToggle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = ActivityLoadboardBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        AppUtils2.lockPortraitOrientation(this)
        navigationDrawerWrapper = NavigationDrawerController(this, AppProviders.provideSessionStore(), AppProviders.provideRepository(), SearchManager.get(), AppProviders.provideAnalytics())
        navigationDrawerWrapper.hideRestrictedMenuItems()

        // Content now draws behind the system bars, so the inset listener below has to push the
        // drawer view down itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, bindings.root)
        controller.isAppearanceLightStatusBars = false
        window.statusBarColor = PageBackground.toArgb()
        ViewCompat.setOnApplyWindowInsetsListener(bindings.navigationViewDashboard) { view, windowInsetsCompat ->
            val insets = windowInsetsCompat.getInsets((WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()))

            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = insets.top
            // Only the top margin follows the insets; the left margin is set back to the view's
            // start margin on each pass.
            marginLayoutParams.leftMargin = marginLayoutParams.marginStart
            view.layoutParams = marginLayoutParams

            // The insets are returned unconsumed, so child views still receive them.
            windowInsetsCompat
        }
        // Bottom bar with rounded top corners only.
        bindings.bottomNavigationView.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, WidgetExtensionsKt.dpToPx(8).toFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, WidgetExtensionsKt.dpToPx(8).toFloat())
                .build()
        ).apply {
            setFillColor(ColorStateList.valueOf(getColor(R.color.dope_white)))
        }
        bindings.bottomNavigationView.setupWithNavController(getNavController())
        // Index 2 is the third menu item; its whole title is scaled to 80%, and the !! assumes
        // that item has a title.
        val searchLoadsMenuItem = bindings.bottomNavigationView.menu.getItem(2)
        val searchLoads = SpannableString(searchLoadsMenuItem.title)
        searchLoads.setSpan(RelativeSizeSpan(.8f), 0, searchLoadsMenuItem.title!!.length, 0)
        searchLoadsMenuItem.title = searchLoads

        bindings.loadScoutIndicator.setOnApplyWindowInsetsListener(InsetsListener())

        // -1 marks a missing extra; an index other than 0 or 4 passes through but selects nothing.
        intent.getIntExtra("INITIAL_BOTTOM_TAB_INDEX", -1).takeIf { it != -1 }?.let {
            selectBottomNavItem(it)
            if (it == 4) {
                // Opening tab 4 from the intent sets the load scout screen's logTag to
                // "Notification".
                LoadboardLoadScoutFragment.logTag = "Notification"
            }
        }

        lifecycleScope.launch {
            // Launched in lifecycleScope, so the load is cancelled if the activity is destroyed
            // first.
            BookmarkRepository.loadBookmarks()
        }

        LoadboardFlags.initialized = true
    }

    override fun onDestroy() {
        super.onDestroy()
        navigationDrawerWrapper.clearSubscriptions()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (navigationDrawerWrapper.handleHomeOptionsItem(item)) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has finished, so the drawer controller and layout already exist when
        // the menu is refreshed.
        navigationDrawerWrapper.refreshMenu()
    }

    override fun onResume() {
        super.onResume()
        val user = SessionManager.getInstance().user
        // Checked on every resume, so the dialog appears again each time the activity returns
        // until the user has accepted.
        if (user != null && !user.hasAcceptedTerms()) {
            DialogFactory2.createNoticeDialog(
                this,
                "Terms & Conditions notice",
                "Acme Haul has Terms and Conditions governing your use of Acme Haul Driver. You may review the Terms & Conditions from your Profile Page. In order to proceed you must acknowledge and accept these changes. You may decline to accept these changes but you will not be able to access Acme Haul Driver until the Terms and Conditions have been accepted.",
                "SEE DETAILS"
            ) { _, _ ->
                viewModel.acceptTermsAndConditions()
            }.apply {
                // Neither back nor a tap outside dismisses it; the only way out is the button,
                // which calls acceptTermsAndConditions.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Marks the load board drawer item again on every start, so it stays selected when the
        // screen returns.
        navigationDrawerWrapper.setSelectedItem(R.id.nav_item_loadboard)
        fetchUserDetails()
    }

    override fun onStop() {
        super.onStop()
        navigationDrawerWrapper.removeDrawerListener()
    }

    private fun fetchUserDetails() {
        val model = viewModel
        val onUserLoaded = LoadboardUserBinder(this)
        // The fetch runs on the io scheduler and the result is delivered on the main thread;
        // errors reach an empty handler, so a failed fetch leaves the screen unchanged.
        val subscription = model.userLiveData.fetchRemoteConfig(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user -> onUserLoaded(user) }, { })
        // The subscription is kept with the view model's other subscriptions.
        model.subscriptions.add(subscription)
    }

    fun ActivityLoadboardBinding.setupLoadScoutBottomNavItem() {
        lifecycleScope.launch {
            // Collection starts at STARTED, is cancelled when the activity stops and restarts on
            // the next start; the collector receives both the activity and this binding.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadScoutFlag.collect(LoadScoutCounterCollector(this@LoadboardActivity, this@setupLoadScoutBottomNavItem))
            }
        }
    }

    private fun selectBottomNavItem(tab: Int) {
        // Only 0 and 4 map to destinations; any other value leaves the current selection
        // unchanged.
        when (tab) {
            0 -> {
                bindings.bottomNavigationView.selectedItemId = R.id.loadboard_search_subnav_graph
            }
            4 -> {
                bindings.bottomNavigationView.selectedItemId = R.id.loadboard_load_scout_subnav_graph
            }
        }
    }

    fun getNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Hides the bottom navigation while a full-screen destination shows. */
    fun setBottomNavGone() = setBottomNavVisible(false)

    fun setBottomNavVisible(visible: Boolean) {
        // GONE, unlike INVISIBLE, also gives the bar's space back to the content.
        bindings.bottomNavigationView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
