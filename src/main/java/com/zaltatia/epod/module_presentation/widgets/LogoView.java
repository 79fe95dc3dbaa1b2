/*
 * Draws one logo drawable centred in the view at 80% of its height. The bounds are worked out in
 * onSizeChanged and stored in the drawable, so onDraw only paints it.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cars.ship.epod.mobile.R;

import unnamed.AppUtils2;
import androidx.core.content.ContextCompat;
import unnamed.Logger2;

public class LogoView extends View {

    public final Drawable logoDrawable;
    public final Rect bounds;

    public LogoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bounds = new Rect();
        logoDrawable = ContextCompat.getDrawable(getContext(), R.drawable.rounder_corners_logo);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        logoDrawable.draw(canvas);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // A height increase smaller than this, with the width unchanged, keeps the previous
        // bounds.
        final float logoMinSize = AppUtils2.dpToPixelsInt(32);
        final int widthDelta = width - oldw;
        final int heightDelta = height - oldh;

        // ignore small height-only growth with unchanged width
        if (((heightDelta > 0 && heightDelta < logoMinSize) && widthDelta == 0)) {
            return;
        }

        final Drawable logo = logoDrawable;
        final float ratio;
        int logoWidth;
        int logoHeight;

        // height / 10 is integer division: height 205 gives a margin of 40 and a logo height of
        // 165.
        final float margin = 2 * (height / 10);
        logoHeight = height - (int) margin;
        // The intrinsic aspect ratio keeps the logo unstretched; a 200×100 drawable gives ratio 2,
        // so height 165 yields width 330.
        ratio = (float) logo.getIntrinsicWidth() / (float) logo.getIntrinsicHeight();
        logoWidth = (int) (logoHeight * ratio);

        // Centres the logo: in a 400 by 205 view, l = 200 − 165 = 35, r = 365, t = 102 − 82 = 20
        // and b = 185.
        final int l = width / 2 - logoWidth / 2;
        final int t = height / 2 - logoHeight / 2;
        final int r = l + logoWidth;
        final int b = t + logoHeight;
        bounds.setEmpty();
        bounds.set(l, t, r, b);

        logoDrawable.setBounds(bounds);
        Logger2.log("LogoView", "logoBounds: " + bounds);
    }
}
