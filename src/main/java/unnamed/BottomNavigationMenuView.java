/*
 * Measures and lays out a horizontal row of menu item views, dividing the available width among
 * the visible children. onMeasure rebuilds itemWidths with one width per child, using zero for
 * GONE children. It then measures each visible child at exactly that width and copies the result
 * into the child's layout params. onLayout places the children side by side in child order using
 * those measured widths, and mirrors the order when the layout direction is right-to-left. The
 * four width limits are read from dimension resources once, in the constructor. In shifting mode,
 * itemHorizontalTranslationEnabled chooses between a wider slot for the selected item and equal
 * slots for all items.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import cars.ship.epod.mobile.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomNavigationMenuView extends BarMenuView {

    public final int activeMaxItemWidth;
    public final int activeMinItemWidth;
    public final int maxItemWidth;
    public final int minItemWidth;
    public boolean itemHorizontalTranslationEnabled;

    /**
     * Holds one entry per child, in the same order as getChildAt, and is cleared at the start of
     * each measure pass; the measuring loops read it by child index, so it must end up with
     * exactly childCount entries.
     */
    public final ArrayList<Integer> itemWidths = new ArrayList<Integer>();

    public BottomNavigationMenuView(Context context) {
        super(context);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        activeMaxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        activeMinItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every child gets the full height. The running total used packs the children edge to edge
        // with no gaps, and GONE children add nothing to it.
        int count = getChildCount();
        int width = right - left;
        int height = bottom - top;
        int used = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            WeakHashMap tags = AppearanceApplier.viewTags;
            // A value of 1 is View.LAYOUT_DIRECTION_RTL, so children fill inward from the right
            // edge; with a width of 300 and two children of 100, the first spans 200..300 and the
            // second 100..200.
            if (getLayoutDirection() == 1) {
                child.layout(width - used - child.getMeasuredWidth(), 0, width - used, height);
            } else {
                child.layout(used, 0, child.getMeasuredWidth() + used, height);
            }
            used += child.getMeasuredWidth();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        BarMenu menu = getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int visibleCount = menu.getVisibleItems().size();
        int childCount = getChildCount();
        itemWidths.clear();
        // Turning the parent's height size into an EXACTLY spec gives every child the same height,
        // whatever mode the parent used.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);
        int labelVisibilityMode = getLabelVisibilityMode();
        int activeItemMaxWidth;
        int activeItemMinWidth;
        // Shifting mode: labels only on the selected item, or automatic with more than three items
        if (labelVisibilityMode == 0
                || (labelVisibilityMode == -1 && visibleCount > 3)) {
            // With translation enabled, the selected item gets its own slot width and the other
            // items share what is left.
            if (itemHorizontalTranslationEnabled) {
                activeItemMaxWidth = activeMaxItemWidth;
                activeItemMinWidth = activeMinItemWidth;
                // This assumes the selected position is a valid child index; getChildAt returns
                // null otherwise, and the next line would throw.
                View activeChild = getChildAt(getSelectedItemPosition());
                // The active width starts at activeMinItemWidth and grows to the child's own
                // width, which the AT_MOST spec caps at activeMaxItemWidth.
                int activeItemWidth = activeItemMinWidth;
                if (activeChild.getVisibility() != View.GONE) {
                    activeChild.measure(
                            View.MeasureSpec.makeMeasureSpec(activeItemMaxWidth, View.MeasureSpec.AT_MOST),
                            heightSpec);
                    activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
                }
                // The inactive count comes from the menu's visible-item count, not from the child
                // views, less one when the active child is showing.
                int inactiveCount = visibleCount - (activeChild.getVisibility() != View.GONE ? 1 : 0);
                // The active slot is capped twice, so that each inactive item can still get
                // minItemWidth; for example, width 400, four visible items, minItemWidth 56 and an
                // active child measuring 120 give min(400-168, 120) = 120.
                int excessWidth =
                        Math.min(
                                width - minItemWidth * inactiveCount,
                                Math.min(activeItemWidth, activeItemMaxWidth));

                int remainingWidth = width - excessWidth;
                // Continuing the example, 280 is left for three inactive items, 280/3 = 93 each if
                // maxItemWidth allows, and 280-279 = 1 spare pixel goes into activeShortage.
                int inactiveItemWidth =
                        Math.min(
                                remainingWidth / (inactiveCount == 0 ? 1 : inactiveCount), maxItemWidth);
                int activeShortage = remainingWidth - inactiveCount * inactiveItemWidth;
                for (int i = 0; i < childCount; i++) {
                    int itemWidth;
                    if (getChildAt(i).getVisibility() != View.GONE) {
                        itemWidth =
                                (i == getSelectedItemPosition())
                                        ? excessWidth
                                        : inactiveItemWidth;
                        // Spare pixels go one at a time to the first visible children in index
                        // order, whether or not the child is the selected one.
                        if (activeShortage > 0) {
                            itemWidth++;
                            activeShortage--;
                        }
                    } else {
                        itemWidth = 0;
                    }
                    itemWidths.add(itemWidth);
                }
            } else {
                // This local shadows the minItemWidth field. Each visible item gets
                // width/visibleCount, capped at activeMaxItemWidth; with 400 and three items that
                // is 133, the shortage is 1, and the first visible child gets 134.
                int minItemWidth = Math.min(width / (visibleCount == 0 ? 1 : visibleCount), activeMaxItemWidth);
                int activeShortage = width - visibleCount * minItemWidth;
                for (int i = 0; i < childCount; i++) {
                    int itemWidth;
                    if (getChildAt(i).getVisibility() != View.GONE) {
                        if (activeShortage > 0) {
                            itemWidth = minItemWidth + 1;
                            activeShortage--;
                        } else {
                            itemWidth = minItemWidth;
                        }
                    } else {
                        itemWidth = 0;
                    }
                    itemWidths.add(itemWidth);
                }
            }
            // Each visible child is measured at exactly its computed slot. Its measured width is
            // written back to its layout params and added to the total reported as this view's
            // width.
            int totalWidth = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                child.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                itemWidths.get(i), View.MeasureSpec.EXACTLY),
                        heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }


            // The reported width is the sum of the slots, so it can be narrower than the space
            // offered when the caps apply; the height is taken straight from the incoming spec.
            setMeasuredDimension(
                    totalWidth,
                    View.MeasureSpec.getSize(
                            heightMeasureSpec));

        } else {
            // When labels are not in shifting mode, the width is split evenly in the same way,
            // with leftover pixels going to the first visible children.
            int maxAvailable = Math.min(width / (visibleCount == 0 ? 1 : visibleCount), activeMaxItemWidth);
            int totalWidth = width - visibleCount * maxAvailable;
            for (int i = 0; i < childCount; i++) {
                int itemWidth;
                if (getChildAt(i).getVisibility() != View.GONE) {
                    if (totalWidth > 0) {
                        itemWidth = maxAvailable + 1;
                        totalWidth--;
                    } else {
                        itemWidth = maxAvailable;
                    }
                } else {
                    itemWidth = 0;
                }
                itemWidths.add(itemWidth);
            }
            int totalWidth1 = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                child.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                itemWidths.get(i), View.MeasureSpec.EXACTLY),
                        heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth1 += child.getMeasuredWidth();
            }


            setMeasuredDimension(
                    totalWidth1,
                    View.MeasureSpec.getSize(
                            heightMeasureSpec));
        }
    }

    /**
     * This only stores the flag, and it has effect on the next measure pass; it does not request a
     * layout itself.
     */
    public void setItemHorizontalTranslationEnabled(boolean keepItemHorizontalTranslationEnabled) {
        this.itemHorizontalTranslationEnabled = keepItemHorizontalTranslationEnabled;
    }
}
