/*
 * Seek bar that takes a tick drawable from its first styled attribute and stamps it at max + 1
 * evenly spaced points across the track after the platform has drawn the bar. The canvas is
 * translated for the ticks and then restored.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cars.ship.epod.mobile.R;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that draws its own tick marks, skipping the one at the current progress.
 */
public final class FixedAppCompatSeekBar extends AppCompatSeekBar {

    public final Drawable tickMarkDrawable;

    public FixedAppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);

        // Uses the seekBarStyle theme attribute as the default style, the same one passed to the
        // superclass constructor.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FixedAppCompatSeekBar, R.attr.seekBarStyle, 0);

        try {
            tickMarkDrawable = a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (tickMarkDrawable == null) return;
        final int count = getMax();
        // A max of 0 or 1 draws no ticks, so at least two intervals are needed.
        if (count <= 1) return;
        final int w = tickMarkDrawable.getIntrinsicWidth();
        final int h = tickMarkDrawable.getIntrinsicHeight();
        // A negative intrinsic size, which means the drawable reports none, gives a 2 × 2 px box
        // centred on each tick point.
        final int halfW = w >= 0 ? w / 2 : 1;
        final int halfH = h >= 0 ? h / 2 : 1;
        tickMarkDrawable.setBounds(-halfW, -halfH, halfW, halfH);

        final int padding = getThumb().getIntrinsicWidth() / 2;
        // Example: width 300, left and right padding 16, thumb offset 0, thumb 20 px wide so
        // padding 10, max 4: (300 - 32 + 0 - 20) / 4 = 62 px between ticks.
        final float spacing =
                (float) ((getWidth() - getPaddingLeft() - getPaddingRight() +
                        getThumbOffset() * 2) - padding * 2) / count;
        final int saveCount = canvas.save();
        // Moves the origin to the first tick's centre: half a thumb width in from the track start,
        // at the view's vertical middle.
        canvas.translate(getPaddingLeft() - getThumbOffset() + padding, getHeight() / 2);
        for (int i = 0; i <= count; i++) {
            // Ticks run from 0 to max inclusive; with max 4 and progress 2, ticks 0, 1, 3 and 4
            // are drawn.
            if (i != getProgress()) tickMarkDrawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        // Restores the saved state so later drawing on this canvas is not shifted by the
        // accumulated translations.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTickMarks(canvas);
    }
}
