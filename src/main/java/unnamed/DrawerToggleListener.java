/*
 * Keeps a wL arrow drawable and the toggle's content description in step with a DrawerLayout. b
 * follows sliding, c marks the drawer fully open at 1 and d fully closed at 0, and each of them
 * goes through setPosition. The constructor takes the toggle from the activity, builds the
 * drawable from toggle.b() and calls toggle.f() once.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import cars.ship.epod.mobile.R;

public final class DrawerToggleListener implements AL {
    public final int closeDescRes;
    public boolean indicatorFlipped;
    public final int openDescRes;
    public final k3 toggle;
    public final DrawerLayout drawerLayout;
    public final wL arrowDrawable;

    public final void a() {
    }

    public DrawerToggleListener(u9 activity, DrawerLayout drawerLayout) {
        this.indicatorFlipped = false;
        this.toggle = activity.getDrawerToggleDelegate();
        this.drawerLayout = drawerLayout;
        this.openDescRes = R.string.navigation_drawer_open_text;
        this.closeDescRes = R.string.navigation_drawer_close_text;
        this.arrowDrawable = new wL(this.toggle.b());
        this.toggle.f();
    }

    public final void b(float offset) {
        // Clamps the offset to the range 0 to 1 first, so -0.2 becomes 0 and 1.3 becomes 1.
        setPosition(Math.min(1.0f, Math.max(0.0f, offset)));
    }

    public final void c(View view) {
        setPosition(1.0f);
        this.toggle.k(this.closeDescRes);
    }

    public final void d(View view) {
        setPosition(0.0f);
        this.toggle.k(this.openDescRes);
    }

    public final void setPosition(float offset) {
        wL arrowDrawable = this.arrowDrawable;
        // Field i changes only at the exact ends, set at 1 and cleared at 0, and invalidateSelf
        // runs only when it changes; offsets in between keep its last state.
        if (offset == 1.0f) {
            if (!arrowDrawable.i) {
                arrowDrawable.i = true;
                arrowDrawable.invalidateSelf();
            }
        } else if (offset == 0.0f && arrowDrawable.i) {
            arrowDrawable.i = false;
            arrowDrawable.invalidateSelf();
        }
        arrowDrawable.setProgress(offset);
    }
}
