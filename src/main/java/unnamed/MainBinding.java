/*
 * View binding for a screen whose root is a DrawerLayout. It holds the bottom navigation bar, a
 * menu button image and the drawer's NavigationView. The views arrive already created through the
 * constructor, and getRoot returns the DrawerLayout that was passed in.
 */
package unnamed;

import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class MainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;

    public final BottomNavigationView bottomNavigation;

    public final ImageView menuButton;

    public final NavigationView navigationView;

    public MainBinding(DrawerLayout drawerLayout2, BottomNavigationView bottomNavigationView, ImageView imageView, NavigationView navigationView2) {
        this.drawerLayout = drawerLayout2;
        this.bottomNavigation = bottomNavigationView;
        this.menuButton = imageView;
        this.navigationView = navigationView2;
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
