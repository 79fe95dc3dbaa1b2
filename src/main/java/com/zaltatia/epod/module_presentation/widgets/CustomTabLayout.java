package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Padding is recomputed only when the bounds changed.
        if (!changed) return;
        // Adjust padding of the inner tab strip container so that the first and last tab
        // items can be centered in the view when they are scrolled to the far ends.
        final int tabCount = ((ViewGroup) getChildAt(0)).getChildCount();
        View firstItem = ((ViewGroup) getChildAt(0)).getChildAt(0);
        // With no tabs the index is -1; getChildAt then returns null and the method stops below.
        View lastItem = ((ViewGroup) getChildAt(0)).getChildAt(tabCount - 1);
        if (firstItem == null || lastItem == null) return;
        // Example: a view 1080 wide with a first tab 200 wide and start padding 0 gives 540 - 100
        // = 440 px. Only the start side subtracts the tab's own padding.
        int startPadding = (getWidth() / 2) - (firstItem.getWidth() / 2) - firstItem.getPaddingStart();
        int endPadding = (getWidth() / 2) - (lastItem.getWidth() / 2);
        getChildAt(0).setPaddingRelative(startPadding, 0, endPadding, 0);
    }

}
