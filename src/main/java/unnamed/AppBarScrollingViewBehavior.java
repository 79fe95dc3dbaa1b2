/*
 * Positions a scrolling child of a CoordinatorLayout below the first AppBarLayout it depends on.
 * onMeasureChild sizes a match-parent or wrap-content child to the space below the bar plus the
 * bar's scroll range. layoutChild places the child under the bar's bottom edge, lifted by an
 * overlap that getOverlapPixelsForOffset derives from overlayTop and the bar's current offset.
 * layoutChild reuses the two scratch rectangles on each pass and records verticalLayoutGap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar$ScrollingViewBehavior;

import java.util.WeakHashMap;

public abstract class AppBarScrollingViewBehavior extends OffsetAwareBehavior {

    /**
     * Scratch rectangle for the area available to the child; layoutChild overwrites it on every
     * pass.
     */
    public final Rect parentRect;
    public final Rect childRect;
    /**
     * Distance from the bar's bottom to the child's top, taken before the overlap shift; set to 0
     * when no bar is found.
     */
    public int verticalLayoutGap;
    /**
     * Largest overlap in pixels. A value of 0 turns the overlap off, and a computed overlap stays
     * between 0 and this value.
     */
    public int overlayTop;

    public AppBarScrollingViewBehavior() {
        this.parentRect = new Rect();
        this.childRect = new Rect();
        this.verticalLayoutGap = 0;
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        int i4 = view.getLayoutParams().height;
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A child with a fixed height
        // returns false, so the coordinator measures it normally.
        if (i4 == -1 || i4 == -2) {
            AppBarLayout viewFindFirstDependency = AppBarLayout.ScrollingViewBehavior.findFirstDependency(coordinatorLayout.k(view));
            if (viewFindFirstDependency != null) {
                int size = View.MeasureSpec.getSize(i3);
                // A size of zero or less falls back to the coordinator's own height. Otherwise,
                // when the bar fits system windows and insets are known, the top and bottom insets
                // are added back.
                if (size <= 0) {
                    size = coordinatorLayout.getHeight();
                } else {
                    WeakHashMap cache = AppearanceApplier.cache;
                    if (viewFindFirstDependency.getFitsSystemWindows()) {
                        WindowInsetsSnapshot lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            int top = lastWindowInsets.getTop();
                            size += lastWindowInsets.getBottom() + top;
                        }
                    }
                }
                // Example: available size 1000, scroll range 200 and bar height 300 give 1200,
                // which becomes 900 once the else branch subtracts the bar height.
                int measuredHeight = viewFindFirstDependency.getTotalScrollRange() + size;
                int measuredHeight2 = viewFindFirstDependency.getMeasuredHeight();
                // A search-bar behavior keeps the full height and shifts the child up by the bar
                // height instead. Other behaviors clear any translation and subtract the bar
                // height.
                if (this instanceof SearchBar$ScrollingViewBehavior) {
                    view.setTranslationY(-measuredHeight2);
                } else {
                    view.setTranslationY(0.0f);
                    measuredHeight -= measuredHeight2;
                }
                // MATCH_PARENT measures with EXACTLY and WRAP_CONTENT with AT_MOST
                // (Integer.MIN_VALUE). Returning true marks the child as measured here.
                coordinatorLayout.s(i, i2, View.MeasureSpec.makeMeasureSpec(measuredHeight, i4 == -1 ? 1073741824 : Integer.MIN_VALUE), view);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        View viewFindFirstDependency = AppBarLayout.ScrollingViewBehavior.findFirstDependency(coordinatorLayout.k(view));
        if (viewFindFirstDependency != null) {
            ChildLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
            int paddingLeft = coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin;
            // The available area starts at the bar's bottom and runs one coordinator height below
            // it, inside the padding and margins.
            int bottom = viewFindFirstDependency.getBottom() + layoutParams.topMargin;
            int paddingRight = (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin;
            int height = (viewFindFirstDependency.getBottom() + coordinatorLayout.getHeight()) - coordinatorLayout.getPaddingBottom();
            Rect rect = this.parentRect;
            rect.set(paddingLeft, bottom, paddingRight, height - layoutParams.bottomMargin);
            WindowInsetsSnapshot lastWindowInsets = coordinatorLayout.getLastWindowInsets();
            if (lastWindowInsets != null) {
                WeakHashMap cache = AppearanceApplier.cache;
                // Horizontal insets are removed only when the coordinator applies insets and the
                // child does not handle them itself.
                if (coordinatorLayout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                    rect.left += lastWindowInsets.getLeft();
                    rect.right -= lastWindowInsets.getRight();
                }
            }
            int i2 = layoutParams.gravity;
            if (i2 == 0) {
                i2 = 8388659;
            }
            Rect rect2 = this.childRect;
            // Gravity.apply places the measured child inside parentRect, using i as the layout
            // direction, and writes the bounds into childRect.
            Gravity.apply(i2, view.getMeasuredWidth(), view.getMeasuredHeight(), rect, rect2, i);
            int overlap = getOverlapPixelsForOffset(viewFindFirstDependency);
            view.layout(rect2.left, rect2.top - overlap, rect2.right, rect2.bottom - overlap);
            this.verticalLayoutGap = rect2.top - viewFindFirstDependency.getBottom();
            return;
        }
        // With no bar to follow, the coordinator's own layout path is used and the gap is cleared.
        coordinatorLayout.r(view, i);
        this.verticalLayoutGap = 0;
    }

    public final int getOverlapPixelsForOffset(View view) {
        if (this.overlayTop == 0) {
            return 0;
        }
        float f = 0.0f;
        if (view instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) view;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int downNestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();
            ChildBehavior behavior = ((ChildLayoutParams) appBarLayout.getLayoutParams()).behavior;
            int topAndBottomOffset = behavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior) behavior).y() : 0;
            // No overlap while the bar is still within its down-scroll range.
            if (downNestedPreScrollRange == 0 || totalScrollRange + topAndBottomOffset > downNestedPreScrollRange) {
                int i2 = totalScrollRange - downNestedPreScrollRange;
                if (i2 != 0) {
                    // Example: scroll range 300, down range 100 and offset -100 pass the check
                    // because 300-100=200 > 100. Then f = -100/200 + 1 = 0.5, so overlayTop 40
                    // gives an overlap of 20. A zero difference leaves f at 0, as does a view that
                    // is not an AppBarLayout.
                    f = ((float) topAndBottomOffset / i2) + 1.0f;
                }
            }
        }
        int i = this.overlayTop;
        return FileStorage.clamp((int) (f * i), 0, i);
    }

    public AppBarScrollingViewBehavior(int i) {
        super(0);
        this.parentRect = new Rect();
        this.childRect = new Rect();
        this.verticalLayoutGap = 0;
    }
}
