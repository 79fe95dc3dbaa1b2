/*
 * Wraps the load board screen's inflated layout: inflate builds the view tree from the
 * activity_loadboard layout and passes its root to bind, which casts that root to a DrawerLayout
 * and looks up the bottom navigation, the load scout indicator, the menu button and the dashboard
 * navigation view by id. The views are kept in final fields and getRoot returns the drawer itself.
 */
package cars.ship.epod.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import cars.ship.epod.mobile.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of layout/activity_loadboard.xml, written the way the view binding tool writes
 * one: a field for each view that has an id and that the load board screen uses.
 */
public final class ActivityLoadboardBinding implements ViewBinding {
    /**
     * Typed as DrawerLayout rather than View, so callers of getRoot can open or close the drawer
     * without a cast.
     */
    private final DrawerLayout rootView;

    public final BottomNavigationView bottomNavigationView;

    public final View loadScoutIndicator;

    public final ImageView menuButton;

    public final NavigationView navigationViewDashboard;

    private ActivityLoadboardBinding(DrawerLayout rootView, BottomNavigationView bottomNavigationView,
            View loadScoutIndicator, ImageView menuButton, NavigationView navigationViewDashboard) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.loadScoutIndicator = loadScoutIndicator;
        this.menuButton = menuButton;
        this.navigationViewDashboard = navigationViewDashboard;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must attach the returned root
     * itself, for example with setContentView(binding.getRoot()).
     */
    public static ActivityLoadboardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_loadboard, null, false));
    }

    /**
     * Throws ClassCastException when the root is not a DrawerLayout; findViewById returns null for
     * an id the tree lacks, so that field is then null.
     */
    public static ActivityLoadboardBinding bind(View rootView) {
        return new ActivityLoadboardBinding((DrawerLayout) rootView,
                rootView.findViewById(R.id.bottom_navigation_view),
                rootView.findViewById(R.id.load_scout_indicator),
                rootView.findViewById(R.id.menu_button),
                rootView.findViewById(R.id.navigation_view_dashboard));
    }
}
