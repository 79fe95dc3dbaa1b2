/*
 * Adapts action-view expand and collapse callbacks. Each call first converts the raw MenuItem
 * through the MenuItemWrapper's wrapItem, then forwards it to the delegate. The delegate's boolean
 * is returned unchanged, so the delegate decides whether the expand or collapse goes ahead.
 */
package unnamed;

import android.view.MenuItem;

public final class ExpandListenerDelegate implements MenuItem.OnActionExpandListener {
    public final MenuItemWrapper menu;
    public final MenuItem.OnActionExpandListener delegate;

    public ExpandListenerDelegate(MenuItemWrapper menu, MenuItem.OnActionExpandListener delegate) {
        this.menu = menu;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.delegate.onMenuItemActionCollapse(this.menu.wrapItem(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.delegate.onMenuItemActionExpand(this.menu.wrapItem(menuItem));
    }
}
