/*
 * Supplies the bottom navigation item layout and default margin to NavigationBarItemView, which
 * builds and spaces the item from them. The constructor only passes the context on.
 */
package unnamed;

import android.content.Context;

import cars.ship.epod.mobile.R;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Returns the layout and margin resources the base class asks for.
 */
public final class BottomNavigationItemView extends NavigationBarItemView {
    public BottomNavigationItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }
}
