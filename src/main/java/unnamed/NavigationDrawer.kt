package unnamed

import android.net.Uri
import android.view.MenuItem
import com.zaltatia.epod.module_data.model.User

/** The dashboard drawer as the screens that host it drive it. */
interface NavigationDrawer {
    fun clearSubscriptions()

    fun hideRestrictedMenuItems()

    /** Closes the drawer if it is open; true when it was. */
    fun closeDrawer(): Boolean

    fun syncDrawerToggle()

    /** Opens or closes the drawer for the home button; true when [item] was the home button. */
    fun handleHomeOptionsItem(item: MenuItem?): Boolean

    fun refreshMenu()

    fun setSelectedItem(itemId: Int)

    fun removeDrawerListener()

    fun updateLoadboardCounter(newCount: Int)

    fun setAvatar(downloadUrl: Uri?)

    fun bindUserHeader(user: User)

    fun updateMenuVisibility(user: User, isDevUser: Boolean)

    fun setSignatureImage(downloadUrl: Uri?)
}
