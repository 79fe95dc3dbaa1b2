/*
 * Binds the dashboard's navigation drawer: the drawer layout, the menu view and its header are
 * found during construction, and construction throws if any of them is missing. Menu taps are
 * turned into screen launches, analytics events and role checks. Menu visibility, the header's
 * user details, the avatar, the signature and the load board badge are set from the outside. The
 * Fill My Truck prompt's click subscriptions are kept in one composite until clearSubscriptions
 * runs. An action kept in pendingAction runs once, after the drawer has fully closed.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.core.view.updateLayoutParams
import androidx.drawerlayout.widget.DrawerLayout
import cars.ship.epod.mobile.R
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager
import com.zaltatia.epod.module_presentation.feature.request_feature.FeatureRequestActivity
import com.zaltatia.epod.module_presentation.feature.settings.SettingsActivity
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListActivity
import com.zaltatia.epod.module_presentation.widgets.HexagonMaskImage
import io.intercom.android.sdk.Intercom
import rx.subscriptions.CompositeSubscription

/**
 * The createOrderHelper and sessionManager arguments are not kept as properties.
 */
class NavigationDrawerController(
    private val activity: BaseActivity2,
    private val navigator: AppScreens,
    createOrderHelper: Any?,
    private val searchManager: SearchManager,
    sessionManager: SessionManager
) : NavigationDrawer, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the click subscriptions of the "Currently Searching" prompt; clear() unsubscribes them
     * but leaves the composite usable for later prompts.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Read and reset by DrawerStateListener when the drawer closes.
     */
    private var pendingAction: (() -> Unit)? = null
    var selectedItemId = 0

    /**
     * The activity's layout must already be set, or the lookup returns null and construction
     * throws.
     */
    private val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawer_layout_dashboard)
        ?: throw IllegalStateException("Can't find navigation drawer with the expected id.")
    /**
     * The toggle is not registered as a drawer listener here; setSelectedItem adds it and
     * removeDrawerListener takes it away.
     */
    private val drawerToggle = ActionBarDrawerToggle(activity, drawerLayout, R.string.navigation_drawer_open_text, R.string.navigation_drawer_close_text)

    @JvmField
    val navigationView = activity.findViewById<NavigationView>(R.id.navigation_view_dashboard)
        ?: throw IllegalStateException("Can't find navigation view with the expected id.")
    /**
     * The header is looked up inside the navigation view's first header, so a header layout without
     * navigation_header_container fails construction.
     */
    private val headerView = navigationView.getHeaderView(0).findViewById<View>(R.id.navigation_header_container)
        ?: throw IllegalStateException("Can't find navigation header with the expected id.")

    init {
        drawerLayout.addDrawerListener(DrawerStateListener(this))

        navigationView.setNavigationItemSelectedListener(this)
        headerView.setOnClickListener(IndexedClickListener(this, 8))

        try {
            // If the package lookup fails, the failure is only printed and the version label keeps
            // its layout text.
            val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            activity.findViewById<TextView>(R.id.text_view_app_version).text = "v$versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun clearSubscriptions() {
        subscriptions.clear()
    }

    /**
     * Hides the role-dependent menu items.
     */
    override fun hideRestrictedMenuItems() {
        // Used as a reset before updateMenuVisibility, which can only make items visible.
        val menu = navigationView.menu
        menu.findItem(R.id.nav_item_users).isVisible = false
        menu.findItem(R.id.nav_item_all_orders).isVisible = false
        menu.findItem(R.id.nav_item_request_feature).isVisible = false
        menu.findItem(R.id.nav_item_fill_my_truck).isVisible = false
        menu.findItem(R.id.nav_item_settings).isVisible = false
        menu.findItem(R.id.nav_item_loadboard).isVisible = false
    }

    override fun closeDrawer(): Boolean {
        // Returns true only if the drawer was open, so the caller knows the event was used to
        // close it.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
            return true
        }
        return false
    }

    /**
     * Syncs the hamburger button icon with the state of the drawer layout.
     */
    override fun syncDrawerToggle() {
        drawerToggle.syncState()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Tapping the item that is already checked only closes the drawer and starts nothing.
        if (item.isChecked) {
            drawerLayout.closeDrawers()
            return true
        }

        val activity = activity

        val itemId = item.itemId

        if (itemId == R.id.nav_item_all_orders) {
            AppScreens.openOrders(activity)
        } else if (itemId == R.id.nav_item_fill_my_truck) {
            // The event is tracked before the role checks, so denied attempts are counted too.
            Analytics.getInstance().tracker.trackMap("FMT Start", null)
            val user = SessionManager.currentUser

            // Restricted per role.
            if (user == null) {
                return false
            }

            // An organization admin without full access gets the denied screen before the driver
            // check is made.
            if (UserRoles.isOrganizationAdmin(user) && !UserRoles.hasFullAccess(user)) {
                AppScreens.openDeniedScreen(activity, activity.getString(R.string.denied_screen_permissions_message_OC))
                return false
            }

            if (!UserRoles.hasRole(user, "Driver")) {
                AppScreens.openDeniedScreen(activity, activity.getString(R.string.denied_screen_permissions_message_FMT))
                return false
            }

            // With no saved search, Fill My Truck opens directly.
            if (searchManager.getSavedSearch() == null) {
                activity.startActivity(Intent(activity, FillMyTruckActivity::class.java))
                return false
            }

            // The primary button ("View Load Board") maps to SearchDialogConsumer 0 and the
            // secondary button ("Create New Search") maps to 1.
            var d = DialogFactory.showDialog(
                activity.supportFragmentManager, "Currently Searching", "View load board to see your results or start a new search.", null, "View Load Board", null, "Create New Search", null, null
            )

            val viewLoadBoardAction = SearchDialogConsumer(this, 0)
            val viewLoadBoardSubscription = d.primaryClicks.subscribe(viewLoadBoardAction)
            subscriptions.add(viewLoadBoardSubscription)

            val newSearchAction = SearchDialogConsumer(this, 1)
            subscriptions.add(d.secondaryClicks.subscribe(newSearchAction))
            // Every Fill My Truck path returns false, so NavigationView does not show the item as
            // selected, and the drawer is left as it is.
            return false

        } else if (itemId == R.id.nav_item_loadboard) {
            val map = mapOf("Type" to "Load Board")
            Analytics.getInstance().tracker.trackMap("Navigation Action", map)
            activity.startActivity(LoadboardIntents.newIntent(activity, null, null))

        } else if (itemId == R.id.nav_item_users) {
            activity.startActivity(Intent(activity, UsersListActivity::class.java))

        } else if (itemId == R.id.nav_item_request_feature) {
            Analytics.getInstance().tracker.trackMap("Feature Req Start", null)
            activity.startActivity(Intent(activity, FeatureRequestActivity::class.java))

        } else if (itemId == R.id.nav_item_call_support) {
            // Each host calls support its own way: the orders screen, the load board, the screens
            // built on BaseActivity.
            when (activity) {
                is SupportCallHost -> activity.onCallSupport("(555) 555-0100")
                is DialSupportListener -> activity.dialSupportNumber("(555) 555-0100")
                else -> (activity as PhoneDialer).dialNumber("(555) 555-0100")
            }
            Analytics.getInstance().tracker.track("Support Call Initiated")
        } else if (itemId == R.id.nav_item_open_intercom) {
            Intercom.client().present()
            Analytics.getInstance().tracker.track("Intercom Button Tapped")
        } else if (itemId == R.id.nav_item_settings) {
            Analytics.getInstance().tracker.track("Open Settings")
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        } else if (itemId == R.id.menu_update) {
            // Open HockeyApp app activity to update.
            try {
                val intent = Intent()
                // The update screen is looked up by class name in this app's package. If it is
                // absent, the method returns false and the drawer stays open.
                intent.setClassName(activity.packageName, "com.zaltatia.libhockey.HockeyUpdateActivity")
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                return false
            }
        }

        // Every other item id, including ids not matched above, closes the drawer and returns true
        // so the item shows as selected.
        drawerLayout.closeDrawers()
        return true
    }

    /**
     * A null item returns false without touching the toggle.
     */
    override fun handleHomeOptionsItem(item: MenuItem?): Boolean {
        // The home button opens or closes the drawer, unless it is locked in that state.
        return item != null && drawerToggle.onOptionsItemSelected(item)
    }

    override fun refreshMenu() {
        navigationView.menu
    }

    override fun setSelectedItem(itemId: Int) {
        // Removing before adding keeps the toggle registered once, however often this is called.
        drawerLayout.removeDrawerListener(drawerToggle)
        drawerLayout.addDrawerListener(drawerToggle)
        drawerLayout.closeDrawers()
        selectedItemId = itemId

        navigationView.menu.let {
            // The matching item is checked and all others are unchecked; an unknown id leaves
            // nothing checked. Only the menu's top-level items are visited.
            for (i in 0 until it.size()) {
                val item = it.getItem(i)
                item.isChecked = item.getItemId() == itemId
            }
        }
    }

    override fun removeDrawerListener() {
        drawerLayout.removeDrawerListener(drawerToggle)
    }

    override fun updateLoadboardCounter(newCount: Int) {
        // The load board item's action view must contain a view with the counter id.
        val counter = navigationView.menu.findItem(R.id.nav_item_loadboard).actionView.findViewById<TextView>(R.id.counter)
        // For example, 0 hides the badge, while 5 shows "5" in a round badge and 12 shows a
        // widened one.
        counter.visibility = if (newCount == 0) View.GONE else View.VISIBLE
        counter.text = newCount.toString()

        val interpolator = CounterLayoutUpdater(newCount)
        // updateLayoutParams writes the changed params back to the view, so the new width takes
        // effect.
        counter.updateLayoutParams(interpolator)
    }

    override fun setAvatar(downloadUrl: Uri?) {
        // Throws if the header has no avatar view.
        val avatarView = headerView.findViewById<HexagonMaskImage>(R.id.image_view_driver_avatar)
            ?: throw IllegalStateException("Can't find avatar view in the navigation header.")
        AppUtils2.loadImageOrPlaceholder(downloadUrl, avatarView)
    }

    override fun bindUserHeader(user: User) {
        // Non-drivers lose the signature and its shadow. Nothing here makes them visible again for
        // a driver.
        if (!UserRoles.hasRole(user, "Driver")) {
            headerView.findViewById<ImageView>(R.id.image_view_driver_signature).visibility = View.GONE
            headerView.findViewById<View>(R.id.dummy_signature_shadow).visibility = View.GONE
        }

        headerView.findViewById<TextView>(R.id.text_view_driver_name).text = user.fullName
        headerView.findViewById<TextView>(R.id.icon_arrow).text = "{gmd_keyboard_arrow_right}"
        headerView.findViewById<TextView>(R.id.text_view_user_role).text = user.rolesAsSingleString
    }

    /**
     * Only turns items on, so hideRestrictedMenuItems must run first to reset them.
     */
    override fun updateMenuVisibility(user: User, isDevUser: Boolean) {
        val isDriver = UserRoles.hasRole(user, "Driver")
        val isSupervisor = UserRoles.hasRole(user, "Supervisor")
        val isSupervisorOrDispatcher = isSupervisor || UserRoles.hasRole(user, "Dispatcher")
        val isOrganizationAdmin = UserRoles.isOrganizationAdmin(user)
        // For example, a supervisor or dispatcher always qualifies. An organization admin
        // qualifies only if the company has drivers enabled.
        val isLoadboardEnabled = isSupervisorOrDispatcher || (isOrganizationAdmin && user.company.isDrivers_enabled)

        val menu = navigationView.menu

        if (isDevUser) {
            menu.findItem(R.id.nav_item_users).isVisible = true
        }

        menu.findItem(R.id.nav_item_all_orders).isVisible = true
        menu.findItem(R.id.nav_item_request_feature).isVisible = true
        menu.findItem(R.id.nav_item_settings).isVisible = true
        if (isDriver) menu.findItem(R.id.nav_item_fill_my_truck).isVisible = true

        if (isLoadboardEnabled) {
            // The load board also needs the remote "loadboard_enabled" flag, which reads as false
            // when it has not been set.
            if (FirebaseRemoteConfig.getInstance().getBoolean("loadboard_enabled")) {
                menu.findItem(R.id.nav_item_loadboard).isVisible = true
            }
        }
    }

    override fun setSignatureImage(downloadUrl: Uri?) {
        val signatureView = headerView.findViewById<ImageView>(R.id.image_view_driver_signature)
            ?: throw IllegalStateException("Can't find signature view in the navigation header.")
        AppUtils2.loadImageDirect(downloadUrl, signatureView)
    }

    /** Runs the action kept for when the drawer has closed. */
    private class DrawerStateListener(private val owner: NavigationDrawerController) : DrawerLayout.SimpleDrawerListener() {
        /**
         * The action is cleared before it runs, so it runs only once, and a new action set during
         * the run is kept for the next close.
         */
        override fun onDrawerClosed(drawerView: View) {
            val action = owner.pendingAction
            owner.pendingAction = null
            action?.invoke()
        }
    }

    /** The buttons of the "Currently Searching" prompt: 0 views the load board, 1 starts a new search. */
    private class SearchDialogConsumer(private val owner: NavigationDrawerController, private val button: Int) : rx.functions.Action1<Any?> {
        override fun call(click: Any?) {
            // Any button value other than 0 starts a new search.
            if (button == 0) {
                owner.searchManager.showLoadboard(owner.activity)
            } else {
                owner.activity.startActivity(Intent(owner.activity, FillMyTruckActivity::class.java))
            }
        }
    }

    /** Fits the counter to its number: one digit keeps the round badge, more digits widen it. */
    private class CounterLayoutUpdater(private val count: Int) : (android.view.ViewGroup.LayoutParams) -> Unit {
        override fun invoke(params: android.view.ViewGroup.LayoutParams) {
            // For example, a count of 9 gets a width equal to its height, while 10 wraps its two
            // digits.
            if (count > 9) {
                params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                params.width = params.height
            }
        }
    }
}
