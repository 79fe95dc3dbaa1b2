package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import cars.ship.epod.mobile.R;

/**
 * View binding of the trips screen's drawer layout (activity_trips): the drawer itself, the view
 * that takes the status bar inset, the bottom bar and the shade above it.
 */
public final class DrawerDashboardBinding {
    public final DrawerLayout drawerLayout;
    public final View insetsTarget;
    public final ComposeView composeView;
    public final View overlayView;

    private DrawerDashboardBinding(DrawerLayout drawerLayout, View insetsTarget, ComposeView composeView, View overlayView) {
        this.drawerLayout = drawerLayout;
        this.insetsTarget = insetsTarget;
        this.composeView = composeView;
        this.overlayView = overlayView;
    }

    public static DrawerDashboardBinding bind(View root) {
        return new DrawerDashboardBinding((DrawerLayout) root, root.findViewById(R.id.insetsTarget),
                root.findViewById(R.id.composeView), root.findViewById(R.id.overlayView));
    }
}
