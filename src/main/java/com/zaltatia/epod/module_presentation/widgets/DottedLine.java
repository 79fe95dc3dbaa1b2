/*
 * View that draws a single vertical column of filled dots down its horizontal centre. It stamps a
 * circle path along a plain line with PathDashPathEffect, using one paint prepared in the
 * constructor and reused on every draw.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import cars.ship.epod.mobile.R;

import androidx.core.content.ContextCompat;

/**
 * Used to draw a vertical list divider view made of dots, whose size and gap come from
 * dimension resources.
 */
public class DottedLine extends View {

    public final Paint dashPaint;

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Resources res = getResources();
        dashPaint = new Paint();
        dashPaint.setColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
        // Each dot is 2 × radius pixels across.
        int radius = res.getDimensionPixelSize(R.dimen.divider_size_vert);
        int gap = res.getDimensionPixelSize(R.dimen.divider_gap_vert);
        dashPaint.setStyle(Paint.Style.FILL);
        Path p = new Path();
        p.addCircle(0, 0, radius, Path.Direction.CW);
        // The advance is gap pixels from one dot's centre to the next, so dots overlap when gap is
        // less than twice the radius. ROTATE turns each stamp to follow the line, which does not
        // change how a circle looks.
        PathDashPathEffect effect = new PathDashPathEffect(p, gap, 0, PathDashPathEffect.Style.ROTATE);
        dashPaint.setPathEffect(effect);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division places the line at x = width / 2, for example x = 2 in a 5 px wide
        // view, and it runs the full height.
        canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), dashPaint);
    }

}
