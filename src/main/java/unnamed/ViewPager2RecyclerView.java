/*
 * Builds a RecyclerView placed inside a ViewPager2, which hands touch handling and accessibility
 * reporting over to that pager. Touch events are handled only while the pager's s0 is true.
 * Accessibility events report the pager's s as both the from and the to index, take their source
 * from the pager's u0, and carry the ViewPager class name.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2RecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public ViewPager2RecyclerView(ViewPager2 pager, Context context) {
        super(context, null);
        this.pager = pager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        this.pager.u0.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        accessibilityEvent.setFromIndex(viewPager2.s);
        accessibilityEvent.setToIndex(viewPager2.s);
        accessibilityEvent.setSource((ViewPager2) viewPager2.u0.e);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        ViewPager2 viewPager2 = this.pager;
        // Because of the short-circuit, when s0 is false the superclass is never called and the
        // event is neither intercepted nor consumed.
        return viewPager2.s0 && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        ViewPager2 viewPager2 = this.pager;
        return viewPager2.s0 && super.onTouchEvent(motionEvent);
    }
}
