/*
 * Nested scroll view whose integer mode, read once from its styled attributes, decides what
 * dispatchNestedScroll reports back. The parent is still notified of each scroll through the
 * superclass call; only the returned flag is replaced.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import cars.ship.epod.mobile.R;

public class CustomNestedScrollView extends NestedScrollView {

    public final int nestedScrollMode;

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomNestedScrollView, 0, 0);
        try {
            // Index 0 is the first attribute of the CustomNestedScrollView styleable; when it is
            // absent the mode is 0.
            nestedScrollMode = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // The superclass result is discarded, so the return value depends only on the mode and the
        // vertical leftover.
        super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
        // Zero leftover counts as forward, the same as any positive amount, so a fully consumed
        // scroll takes the positive branch.
        boolean scrollVertically = dyUnconsumed >= 0;
        boolean isForwardScrolling;
        switch (nestedScrollMode) {
            case 0:
                isForwardScrolling = true;
                break;
            case 1:
                isForwardScrolling = scrollVertically;
                break;
            case 2:
                isForwardScrolling = !scrollVertically;
                break;
            default:
                isForwardScrolling = false;
                break;
        }
        // Example: mode 1 with dyUnconsumed = -20 gives isForwardScrolling false, so true is
        // returned. Mode 0 always returns false and an unrecognised mode always returns true.
        return !isForwardScrolling;
    }

}
