package unnamed

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

/** Told when the pointer enters or leaves an item of a menu. */
interface MenuHoverListener {
    fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl)

    fun onItemHoverExit(menu: MenuBuilder, item: MenuItemImpl)
}
