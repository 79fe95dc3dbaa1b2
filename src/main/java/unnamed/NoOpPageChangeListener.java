/*
 * A ViewPager2 page callback whose three overrides are empty, so page scroll and selection events
 * pass without any effect.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class NoOpPageChangeListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
