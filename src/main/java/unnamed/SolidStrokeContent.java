/*
 * Lottie stroke content that paints a path in one animated solid color. The constructor maps the
 * stroke's cap and join types to Paint enums and passes width, opacity, miter limit and dash
 * settings to StrokeContentBase. It also registers a color keyframe animation with the layer and
 * with itself as listener. addValueCallback lets callers replace the color animation or attach a
 * color filter, and draw applies both to the shared paint before delegating.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

public final class SolidStrokeContent extends StrokeContentBase {

    public final LayerBase layer;

    public ConstantValueAnimator colorFilterValue;

    public final String name;

    public final boolean hidden;

    public final IntKeyframeAnimation colorAnimation;

    public SolidStrokeContent(com.airbnb.lottie.a lottieDrawable, LayerBase baseLayer, StrokeData strokeData) {
        Paint.Cap cap;
        // Cap ordinal 0 maps to BUTT and 1 to ROUND. Every other ordinal maps to SQUARE.
        int ordinal = strokeData.capType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                cap = Paint.Cap.ROUND;
            } else {
                cap = Paint.Cap.SQUARE;
            }
        } else {
            cap = Paint.Cap.BUTT;
        }
        Paint.Join join = null;
        // Join ordinal 0 maps to MITER, 1 to ROUND and 2 to BEVEL. Any other ordinal leaves join
        // null when it is passed to the base constructor.
        int ordinal2 = strokeData.joinType.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 == 1) {
                join = Paint.Join.ROUND;
            } else if (ordinal2 == 2) {
                join = Paint.Join.BEVEL;
            }
        } else {
            join = Paint.Join.MITER;
        }
        AnimatableInt opacity = strokeData.opacity;
        ArrayList dashPattern = strokeData.dashPattern;
        AnimatableFloat dashOffset = strokeData.dashOffset;
        super(lottieDrawable, baseLayer, cap, join, strokeData.miterLimit, opacity, strokeData.width, dashPattern, dashOffset);
        this.layer = baseLayer;
        this.name = strokeData.name;
        this.hidden = strokeData.hidden;
        KeyframeAnimation createAnimation = strokeData.color.createAnimation();
        IntKeyframeAnimation intKeyframeAnimation = (IntKeyframeAnimation) createAnimation;
        this.colorAnimation = intKeyframeAnimation;
        // The animation is added to the layer as well as given this listener, so the layer
        // advances its progress and color changes reach this content.
        createAnimation.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation);
    }

    @Override
    public final void addValueCallback(Object obj, EntryList entryList) {
        super.addValueCallback(obj, entryList);
        PointF position = AnimationProperties.POSITION;
        // Boxed 2 is compared by identity with the stroke color property key.
        Integer strokeColor = 2;
        KeyframeAnimation intKeyframeAnimation = this.colorAnimation;
        // The identity check works because autoboxed 2 comes from the Integer cache, so a caller
        // passing a boxed literal 2 gets the same object.
        if (obj == strokeColor) {
            intKeyframeAnimation.setValueCallback(entryList);
            return;
        }
        if (obj == AnimationProperties.COLOR_FILTER) {
            ConstantValueAnimator previous = this.colorFilterValue;
            LayerBase baseLayer = this.layer;
            // Any earlier color filter animation is removed from the layer first. A null entryList
            // then just clears the field.
            if (previous != null) {
                baseLayer.removeAnimation(previous);
            }
            if (entryList == null) {
                this.colorFilterValue = null;
                return;
            }
            final ConstantValueAnimator constantValueAnimator = new ConstantValueAnimator(entryList, null);
            this.colorFilterValue = constantValueAnimator;
            constantValueAnimator.addUpdateListener(this);
            baseLayer.addAnimation(constantValueAnimator);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, MatteResult matteResult) {
        if (this.hidden) {
            return;
        }
        IntKeyframeAnimation intKeyframeAnimation = this.colorAnimation;
        // The stroke color is read at the animation's current progress on every draw, so the paint
        // always shows the latest keyframe value.
        int intValue = intKeyframeAnimation.getIntValue(intKeyframeAnimation.keyframes.getCurrentProgress(), intKeyframeAnimation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(intValue);
        ConstantValueAnimator constantValueAnimator = this.colorFilterValue;
        // A color filter is applied only while a filter animation is set.
        if (constantValueAnimator != null) {
            paint.setColorFilter((ColorFilter) constantValueAnimator.getValue());
        }
        super.draw(canvas, matrix, i, matteResult);
    }
}
