/*
 * Lays out a TabLayout's tabs in a row and draws the selected-tab indicator, the Drawable p0 held
 * by that TabLayout, behind them. moveIndicatorToPosition sets the indicator's horizontal
 * placement at once. Otherwise a ValueAnimator drives updateIndicatorPosition frame by frame,
 * while draw sets the vertical extent from C0. tabLayout.c records the position the indicator was
 * last moved or animated to, and onLayout re-applies it after each layout pass. onMeasure may
 * equalize tab widths or set A0 to 0 when the tabs do not fit.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {

    public static final int NONE = 0;

    public ValueAnimator animator;
    public final TabLayout tabLayout;

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);

        this.tabLayout = tabLayout;

        setWillNotDraw(false);
    }

    public final void moveIndicatorToPosition(int position) {
        TabLayout tabLayout = this.tabLayout;
        // The move is skipped when V0 is nonzero and the indicator already has bounds other than
        // -1 on a side. Left and right both at -1 mark it as unplaced, so it is still moved.
        if (tabLayout.V0 != 0
                && (tabLayout.getTabSelectedIndicator().getBounds().left != -1
                        || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }

        View tab = getChildAt(position);
        XR0 interpolator = tabLayout.J0;
        Drawable indicator = tabLayout.p0;
        // Throws NullPointerException here if J0 is null, before any bounds change.
        interpolator.getClass();
        RectF indicatorRectF = XR0.a(tabLayout, tab);

        // Only left and right change, and the float edges are truncated to ints. Top and bottom
        // are left for draw to set.
        indicator.setBounds(
                (int) indicatorRectF.left,
                indicator.getBounds().top,
                (int) indicatorRectF.right,
                indicator.getBounds().bottom);

        tabLayout.c = position;
    }

    public final void setIndicatorHeight(int height) {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.p0.getBounds();
        // Top 0 and bottom height make the bounds' height carry the new size; draw later moves the
        // indicator vertically.
        tabLayout.p0.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    public final void updateIndicatorPosition(View startTitle, View endTitle, float fraction) {
        TabLayout tabLayout = this.tabLayout;
        // With no start view, or one of zero width, left and right become -1. That gives width 0,
        // which draw skips, so the indicator is hidden.
        if (startTitle == null || startTitle.getWidth() <= 0) {
            Drawable indicator = tabLayout.p0;
            indicator.setBounds(
                    -1, indicator.getBounds().top, -1, tabLayout.p0.getBounds().bottom);
        } else {
            tabLayout.J0.d(tabLayout, startTitle, endTitle, fraction, tabLayout.p0);
        }

        // Schedules a redraw on the next animation frame, which is how each animator step becomes
        // visible.
        postInvalidateOnAnimation();
    }

    public final void animateIndicatorToPosition(int position, int duration, boolean updateIndicator) {
        TabLayout tabLayout = this.tabLayout;
        // Already at, or animating toward, this position, so there is nothing to do.
        if (tabLayout.c == position) {
            return;
        }

        View start = getChildAt(tabLayout.getSelectedTabPosition());
        View end = getChildAt(position);
        // If the target tab is missing, the indicator snaps to the selected tab instead of
        // animating.
        if (end == null) {
            moveIndicatorToPosition(tabLayout.getSelectedTabPosition());
            return;
        }
        // Recorded before animating, so a repeat call with the same position returns early.
        tabLayout.c = position;

        J51 listener = new J51(this, start, end);
        // With false, the running animator is kept and only its listener is swapped for the new
        // start and end views. This path needs an earlier animator and ignores duration; onLayout
        // takes it with -1.
        if (updateIndicator) {
            ValueAnimator animator = new ValueAnimator();
            this.animator = animator;
            animator.setInterpolator(tabLayout.K0);
            animator.setDuration(duration);
            // Animates a fraction from 0 to 1 over duration milliseconds, eased by K0.
            animator.setFloatValues(0, 1);
            animator.addUpdateListener(listener);
            animator.start();
        } else {
            this.animator.removeAllUpdateListeners();
            this.animator.addUpdateListener(listener);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        int indicatorHeight = tabLayout.p0.getBounds().height();
        // A negative bounds height falls back to the drawable's intrinsic height.
        if (indicatorHeight < 0) {
            indicatorHeight = tabLayout.p0.getIntrinsicHeight();
        }

        int top = 0;
        int bottom = 0;
        // Example with view height 48 and indicator height 4: C0 0 gives 44 to 48, 1 gives 22 to
        // 26, 2 gives 0 to 4, and 3 fills 0 to 48. Any other value leaves both at 0.
        switch (tabLayout.C0) {
            case 0:
                top = getHeight() - indicatorHeight;
                bottom = getHeight();
                break;
            case 1:
                top = (getHeight() - indicatorHeight) / 2;
                bottom = (getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                top = 0;
                bottom = indicatorHeight;
                break;
            case 3:
                top = 0;
                bottom = getHeight();
                break;
        }

        // Zero width means the indicator is unplaced or hidden, so nothing is drawn.
        if (tabLayout.p0.getBounds().width() > 0) {
            Rect bounds = tabLayout.p0.getBounds();
            tabLayout.p0.setBounds(bounds.left, top, bounds.right, bottom);
            tabLayout.p0.draw(canvas);
        }

        // Drawing the indicator before super.draw puts the tab children on top of it.
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ValueAnimator animator = this.animator;
        TabLayout tabLayout = this.tabLayout;
        // During an animation, the animation is retargeted to the selected tab without restarting.
        // If c already equals that tab, nothing changes.
        if (animator != null && animator.isRunning()) {
            animateIndicatorToPosition(tabLayout.getSelectedTabPosition(), -1, false);
        } else {
            // A c of -1 means no position yet, so it is set from the selected tab before snapping.
            if (tabLayout.c == -1) {
                tabLayout.c = tabLayout.getSelectedTabPosition();
            }
            moveIndicatorToPosition(tabLayout.c);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Widths are adjusted only when the parent fixes this view's width exactly.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            return;
        }

        TabLayout tabLayout = this.tabLayout;
        // Continues only when A0 is 1 or D0 is 2; otherwise the children keep their measured
        // widths.
        if (tabLayout.A0 != 1 && tabLayout.D0 != 2) {
            return;
        }

        int count = getChildCount();
        int largestTabWidth = 0;
        for (int i = 0, limit = count; i < limit; i++) {
            View child = getChildAt(i);
            // Hidden tabs do not set the largest width, though they still count in count below.
            if (child.getVisibility() == View.VISIBLE) {
                largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
            }
        }

        if (largestTabWidth <= 0) {
            return;
        }

        boolean remeasure = false;
        int gutter = (int) Gj1.b(getContext(), 16);
        // Example: largest 100 and gutter 32 in a width of 400 leaves 336. Three tabs need 300 and
        // are equalized. Four need 400, so A0 becomes 0, o(false) runs and the row is measured
        // again.
        if (largestTabWidth * count > getMeasuredWidth() - gutter * 2) {
            tabLayout.A0 = 0;
            tabLayout.o(false);
            remeasure = true;
        } else {
            for (int i = 0; i < count; i++) {
                LinearLayout.LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                // Only children whose width or weight differ are changed, so a pass that changes
                // nothing skips the second measure.
                if (lp.width != largestTabWidth || lp.weight != 0) {
                    lp.width = largestTabWidth;
                    lp.weight = 0;
                    remeasure = true;
                }
            }
        }

        if (remeasure) {
            // The second pass applies the new widths, or the new A0, to the children.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
