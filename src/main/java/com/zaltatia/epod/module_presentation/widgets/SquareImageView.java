/*
 * ImageView that is measured as tall as it is wide, and that clears Glide's memory cache when it
 * leaves the window.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        com.bumptech.glide.Glide.get(getContext()).clearMemory();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = getMeasuredWidth();
        // The height follows the measured width, so a 300px-wide view is measured as 300 by 300.
        setMeasuredDimension(viewWidth, viewWidth);
    }
}
