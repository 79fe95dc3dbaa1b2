/*
 * Predicate over menu item data that reports whether one MenuItemImpl matches.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface Filter {

    boolean matches(MenuItemImpl itemData);
}
