/*
 * Draws three filled circles in a row across the view's centre and pulses them with scale factors
 * kept in the shared controller. The constructor seeds those scales and makes the view the
 * controller's target, so onDraw reads the view's size through it. The first layout starts one
 * looping animator per circle, and visibility changes and detaching pass START, END or CANCEL to
 * the controller.
 */
package com.zaltatia.epod.module_presentation.widgets.AVLoadingIndicatorView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.AVLoadingIndicatorView.indicator.BaseIndicatorController;

import java.util.ArrayList;

import unnamed.ScaleUpdateListener;

/**
 * This view contains one animate indicator view.
 */
public class AVLoadingIndicatorView
        extends View {
    public final Paint paint;
    public final BaseIndicatorController controller;
    public boolean animationStarted;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.dope_white));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        controller = new BaseIndicatorController(6);
        // One scale per circle, all 1, so the circles draw at full size before any animator has
        // run.
        controller.scales = new float[]{1.0f, 1.0f, 1.0f};
        controller.target = this;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        controller.setAnimStatus(BaseIndicatorController.AnimStatus.CANCEL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BaseIndicatorController canvasSize = controller;
        Paint paint = this.paint;
        // Fits three diameters plus two 4px gaps into the shorter side: at 152px, the radius is
        // (152 - 8) / 6 = 24.
        float radius = (Math.min(((AVLoadingIndicatorView) canvasSize.target).getWidth(), ((AVLoadingIndicatorView) canvasSize.target).getHeight()) - 8.0f) / 6.0f;
        float centerX = ((AVLoadingIndicatorView) canvasSize.target).getWidth() / 2;
        float diameter = 2.0f * radius;
        // Centre of the first circle, one diameter plus one gap left of the middle: with 152px and
        // radius 24 it is 76 - 52 = 24.
        float left = centerX - (diameter + 4.0f);
        float centerY = ((AVLoadingIndicatorView) canvasSize.target).getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            // Centres step by diameter plus 4px, giving 24, 76 and 128 in the 152px example, so
            // the outer edges land at 0 and 152.
            float translateX = (float) i * 4.0f + (diameter * (float) i + left);
            canvas.translate(translateX, centerY);
            // Scaling after the translate shrinks each circle about its own centre rather than
            // about the canvas origin.
            canvas.scale(((float[]) canvasSize.scales)[i], ((float[]) canvasSize.scales)[i]);
            canvas.drawCircle(0.0f, 0.0f, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout runs many times, and the flag makes sure the animators are built only once for
        // the view's life.
        if (!animationStarted) {
            animationStarted = true;
            BaseIndicatorController canvasSize = controller;
            ArrayList animators = new ArrayList<>();
            int[] delays = new int[]{120, 240, 360};
            for (int i = 0; i < 3; i++) {
                // Each animator swings from full size down to 0.3 and back every 750ms, and repeat
                // count -1 keeps it looping. The 120, 240 and 360ms start delays stagger the three
                // circles.
                ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[]{1.0f, 0.3f, 1.0f});
                scaleAnim.setDuration(750);
                scaleAnim.setRepeatCount(-1);
                scaleAnim.setStartDelay((long) delays[i]);
                scaleAnim.addUpdateListener(new ScaleUpdateListener(canvasSize, i));
                scaleAnim.start();
                animators.add(scaleAnim);
            }
            canvasSize.animators = animators;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        // The default size is 76dp in pixels. EXACTLY takes the parent's size, AT_MOST caps the
        // default at it, and UNSPECIFIED keeps 76dp.
        width = (int) (getContext().getResources().getDisplayMetrics().density * 76);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }

        height = (int) (getContext().getResources().getDisplayMetrics().density * 76);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void setVisibility(int visibility) {
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                controller.setAnimStatus(BaseIndicatorController.AnimStatus.END);
            } else {
                controller.setAnimStatus(BaseIndicatorController.AnimStatus.START);
            }
        }
    }
}
