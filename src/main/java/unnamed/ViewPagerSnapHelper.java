/*
 * Snap helper tied to one ViewPager2 that defers snap-view lookup to its base class.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends tD0 {
    public final ViewPager2 pager;

    public ViewPagerSnapHelper(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final View d(androidx.recyclerview.widget.h layoutManager) {
        this.pager.o0.getClass();
        return super.d(layoutManager);
    }
}
