/*
 * Lifts both submit controls above the bottom message by setting their bottom margins to the
 * message's measured height plus dpToPixelsInt(30), then requests layout.
 */
package com.zaltatia.epod.module_presentation.core;

import android.widget.FrameLayout;


import unnamed.AppUtils2;

public final class SubmitLayoutAdjuster implements Runnable {
    public final BaseActivity activity;

    public SubmitLayoutAdjuster(BaseActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        // Valid only after layout, which is why the adjuster is posted. For example, a 48 px
        // message with dpToPixelsInt(30) giving 60 yields a 108 px margin.
        int messageSize = activity.submitButtonBottomMessage.getMeasuredHeight();

        int space = AppUtils2.dpToPixelsInt(30);

        int bottom = messageSize + space;


        FrameLayout.LayoutParams buttonParams = (FrameLayout.LayoutParams) activity.submitButton.getLayoutParams();
        buttonParams.bottomMargin = bottom;
        activity.submitButton.requestLayout();


        FrameLayout.LayoutParams buttonParams2 = (FrameLayout.LayoutParams) activity.submitButton2.getLayoutParams();
        buttonParams2.bottomMargin = bottom;
        activity.submitButton2.requestLayout();


    }
}
