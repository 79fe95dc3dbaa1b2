package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity

/*
 * How the load board's fragments reach the screen that hosts them and move between its
 * destinations.
 */

/** The load board screen hosting the fragment; throws when the fragment is hosted elsewhere. */
fun requireLoadboardActivity(fragment: Fragment): LoadboardActivity = fragment.requireActivity() as LoadboardActivity

fun requireHostActivity(fragment: Fragment): LoadboardActivity = requireLoadboardActivity(fragment)

/** The load board screen hosting the fragment, or null while detached or hosted elsewhere. */
fun Fragment.getLoadboardActivity(): LoadboardActivity? = activity as? LoadboardActivity

/** Navigates the fragment's navigation host to a destination of the load board graph. */
fun navigateTo(fragment: Fragment, from: Fragment, destinationId: Int, args: Bundle?) {
    from.findNavController().navigate(destinationId, args)
}

fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

interface LoadboardActivityProvider {
    fun loadboardActivity(fragment: Fragment): LoadboardActivity = requireLoadboardActivity(fragment)

    fun getLoadboardActivity(activity: Fragment): LoadboardActivity = requireLoadboardActivity(activity)

    fun findLoadboardActivity(fragment: Fragment): LoadboardActivity? = fragment.getLoadboardActivity()

    fun navigateTo(fragment: Fragment, destinationId: Int, args: Bundle?) = navigateTo(fragment, fragment, destinationId, args)
}

interface ActivityAccessor {
    fun getLoadboardActivity(fragment: Fragment): LoadboardActivity
}

interface HostActivityProvider {
    fun hostActivity(fragment: Fragment): LoadboardActivity
}

interface LoadboardActivityOwner {
    fun loadboardActivity(fragment: Fragment): LoadboardActivity
}

interface LoadboardNavigator {
    fun loadboardActivity(fragment: Fragment): LoadboardActivity? = fragment.getLoadboardActivity()

    fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?) = navigateTo(fragment, fragment, destinationId, args)

    companion object {
        /** Back to the search tab, where new loads are searched. */
        @JvmStatic
        fun openBookMoreLoads(owner: Fragment, fragment: Fragment) {
            requireLoadboardActivity(fragment).bindings.bottomNavigationView.selectedItemId = R.id.loadboard_search_subnav_graph
        }

        @JvmStatic
        fun openPostingFlow(owner: Fragment, fragment: Fragment, keepBackStack: Boolean) = openBookMoreLoads(owner, fragment)
    }
}

/** Shows or hides the load board's bottom navigation while a full-screen destination is open. */
object LoadboardFragmentHelper {
    fun getLoadboardActivity(fragment: Fragment): LoadboardActivity = requireLoadboardActivity(fragment)

    fun setLoadingVisible(owner: Fragment, fragment: Fragment, visible: Boolean) {
        fragment.getLoadboardActivity()?.setBottomNavVisible(visible)
    }
}
