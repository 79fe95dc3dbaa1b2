package com.zaltatia.epod.module_presentation.feature.orders.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the damages screen. Swiping between its pages can be turned off, so that gestures
 * reach the sketch or the zoomed photo on the page instead.
 */
public class PhotoZoomViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public PhotoZoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
