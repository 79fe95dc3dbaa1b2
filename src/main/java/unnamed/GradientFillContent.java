/*
 * Draws one animated gradient fill for an animation layer. The constructor turns the fill data
 * into keyframe animations for colour stops, opacity, start and end points, and an optional blur,
 * and registers each one with the layer and with this object as listener. A value change
 * invalidates the drawable. Drawing then rebuilds the path from the sibling path contents and
 * fetches or builds a linear or radial shader. Shaders are cached under a key derived from
 * animation progress. Value callbacks can replace opacity, colour filter, gradient colours or blur
 * at runtime.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawingContent, AnimationListener, ComposedDataSource {
    /**
     * Null until a colour filter callback is added; it is then applied to the paint on each draw.
     */
    public ConstantValueAnimator colorFilterAnimation;
    /**
     * Number of progress buckets used to quantise animation progress for the shader caches.
     */
    public final int cacheSteps;
    public final ColorKeyframeAnimation colorStops;
    /**
     * Optional override for the stop colours; replacing it clears both shader caches.
     */
    public ConstantValueAnimator gradientColorAnimation;
    public final GradientType gradientType;
    public final boolean hidden;
    public final OpacityAnimation opacity;
    public final Path path = new Path();
    public final PaintWrapper paint = new PaintWrapper(1, 0);
    public final RectF bounds = new RectF();
    /**
     * Path contents gathered by setContents; both drawing and bounds are built from their union.
     */
    public final ArrayList paths = new ArrayList();
    /**
     * Shaders keyed by getCacheKey, one cache per gradient type, so a repeated progress state
     * reuses a shader instead of allocating a new one.
     */
    public final GradientCache linearGradientCache = new GradientCache(null);
    public final GradientCache radialGradientCache = new GradientCache(null);
    /**
     * Last blur value seen, kept so that a BlurMaskFilter is only recreated when the radius
     * changes.
     */
    public float lastBlurRadius = 0.0f;
    public final BaseLayer layer;
    public final String name;
    public final com.airbnb.lottie.a lottieDrawable;
    public final ColorKeyframeAnimation startPoint;
    public final ColorKeyframeAnimation endPoint;
    /**
     * Null unless the layer had a blur effect or a blur callback was added later.
     */
    public KeyframeAnimation blurRadius;

    public GradientFillContent(com.airbnb.lottie.a lottieDrawable, AnimationContext animationContext, BaseLayer baseLayer, GradientFillData gradientFillData) {
        this.layer = baseLayer;
        this.name = gradientFillData.name;
        this.hidden = gradientFillData.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = gradientFillData.gradientType;
        this.path.setFillType(gradientFillData.fillType);
        // One cache step per 32 units of composition duration, truncated. A duration of 3200 gives
        // 100 steps, and a duration under 32 gives 0, so every progress maps to the same key.
        this.cacheSteps = (int) (animationContext.getDuration() / 32.0f);
        KeyframeAnimation colorsAnimation = gradientFillData.colors.createAnimation();
        this.colorStops = (ColorKeyframeAnimation) colorsAnimation;
        colorsAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorsAnimation);
        KeyframeAnimation opacityAnimation = gradientFillData.opacity.createAnimation();
        this.opacity = (OpacityAnimation) opacityAnimation;
        opacityAnimation.addUpdateListener(this);
        baseLayer.addAnimation(opacityAnimation);
        KeyframeAnimation startAnimation = gradientFillData.startPoint.createAnimation();
        this.startPoint = (ColorKeyframeAnimation) startAnimation;
        startAnimation.addUpdateListener(this);
        baseLayer.addAnimation(startAnimation);
        KeyframeAnimation endAnimation = gradientFillData.endPoint.createAnimation();
        this.endPoint = (ColorKeyframeAnimation) endAnimation;
        endAnimation.addUpdateListener(this);
        baseLayer.addAnimation(endAnimation);
        // A blur animation exists only when the layer carries a blur effect; otherwise drawing
        // skips the mask filter.
        if (baseLayer.getBlurEffect() != null) {
            KeyframeAnimation blurAnimation = ((ShapeData) baseLayer.getBlurEffect().blurriness).createAnimation();
            this.blurRadius = blurAnimation;
            blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurRadius);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.paths.size(); i++) {
            path.addPath(((PathContent) this.paths.get(i)).getPath(), matrix);
        }
        path.computeBounds(rectF, false);
        float f = 1.0f;
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + f, rectF.bottom + f);
    }

    /**
     * Rounds each progress to a cache step and hashes the nonzero ones. A zero step leaves the
     * running value unchanged, so all-zero progress yields 17. For example, with 100 steps, start
     * 0.25, end 0.5 and colours 0: 25*527 = 13175, then 13175*31*50 = 20421250, and the zero
     * colour step adds nothing.
     */
    public final int getCacheKey() {
        float f = this.startPoint.progress;
        int i = this.cacheSteps;
        int round = Math.round(f * i);
        int round2 = Math.round(this.endPoint.progress * i);
        int round3 = Math.round(this.colorStops.progress * i);
        int i2 = 17;
        if (round != 0) {
            i2 = round * 527;
        }
        if (round2 != 0) {
            i2 = i2 * 31 * round2;
        }
        return round3 != 0 ? i2 * 31 * round3 : i2;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, MatteResult matteResult) {
        if (this.hidden) {
            return;
        }
        Path path = this.path;
        path.reset();
        for (int i2 = 0; i2 < this.paths.size(); i2++) {
            path.addPath(((PathContent) this.paths.get(i2)).getPath(), matrix);
        }
        path.computeBounds(this.bounds, false);
        // The key is computed from current progress, so a cache hit skips reading the start point,
        // end point and colours altogether.
        Shader linearGradient = this.gradientType == GradientType.LINEAR ? (LinearGradient) this.linearGradientCache.get(getCacheKey()) : (RadialGradient) this.radialGradientCache.get(getCacheKey());
        if (linearGradient == null) {
            PointF pointF = (PointF) this.startPoint.getValue();
            PointF pointF2 = (PointF) this.endPoint.getValue();
            GradientColorData gradientColorData = (GradientColorData) this.colorStops.getValue();
            // When a colour override with the same length is present, the keyframe's own colors
            // array is overwritten in place rather than copied.
            int[] resolveColors = resolveColors(gradientColorData.colors);
            float[] fArr = gradientColorData.positions;
            if (this.gradientType == GradientType.LINEAR) {
                float f = pointF.x;
                float f2 = pointF.y;
                linearGradient = new LinearGradient(f, f2, pointF2.x, pointF2.y, resolveColors, fArr, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(linearGradient, getCacheKey());
            } else {
                float f3 = pointF.x;
                float f4 = pointF.y;
                // The radius is the distance from start to end point; RadialGradient rejects a
                // radius that is not positive, so a zero distance is raised to 0.001.
                float hypot = (float) Math.hypot(pointF2.x - f3, pointF2.y - f4);
                if (hypot <= 0.0f) {
                    hypot = 0.001f;
                }
                linearGradient = new RadialGradient(f3, f4, hypot, resolveColors, fArr, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(linearGradient, getCacheKey());
            }
        }
        // Cached shaders are shared across frames, so the current matrix is set again on every
        // draw.
        linearGradient.setLocalMatrix(matrix);
        PaintWrapper paintWrapper = this.paint;
        paintWrapper.setShader(linearGradient);
        ConstantValueAnimator constantValueAnimator = this.colorFilterAnimation;
        if (constantValueAnimator != null) {
            paintWrapper.setColorFilter((ColorFilter) constantValueAnimator.getValue());
        }
        KeyframeAnimation keyframeAnimation = this.blurRadius;
        if (keyframeAnimation != null) {
            float floatValue = ((Float) keyframeAnimation.getValue()).floatValue();
            // A radius of zero removes the mask filter. A nonzero radius builds a new filter only
            // when it differs from the previous one; otherwise the earlier filter stays on the
            // paint.
            if (floatValue == 0.0f) {
                paintWrapper.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {
                paintWrapper.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
            }
            this.lastBlurRadius = floatValue;
        }
        // Opacity is a percentage. The parent alpha i is scaled by it and clamped, so opacity 50
        // with i = 200 gives alpha 100.
        float intValue = ((Integer) this.opacity.getValue()).intValue() / 100.0f;
        paintWrapper.setAlpha(ContentUtils.clampAlpha((int) (i * intValue)));
        if (matteResult != null) {
            // The matte receives the fill's own opacity on a 0–255 scale, without the parent
            // alpha; 50% gives 127.
            matteResult.applyTo((int) (intValue * 255.0f), paintWrapper);
        }
        canvas.drawPath(path, paintWrapper);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        // Any listened animation value change only asks the drawable to redraw; the new values are
        // read during the next draw.
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Without an override, the array is returned unchanged. With an override, its values replace
     * the input in place when the lengths match; otherwise a new array of the override's length is
     * returned.
     */
    public final int[] resolveColors(int[] iArr) {
        ConstantValueAnimator constantValueAnimator = this.gradientColorAnimation;
        if (constantValueAnimator != null) {
            Integer[] numArr = (Integer[]) constantValueAnimator.getValue();
            int i = 0;
            if (iArr.length == numArr.length) {
                while (i < iArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            } else {
                iArr = new int[numArr.length];
                while (i < numArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            }
        }
        return iArr;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        ContentUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void setContents(List list, List list2) {
        for (int i = 0; i < list2.size(); i++) {
            Content content = (Content) list2.get(i);
            if (content instanceof PathContent) {
                this.paths.add((PathContent) content);
            }
        }
    }

    @Override
    public final void addValueCallback(Object obj, EntryList entryList) {
        // 4 is the opacity property
        if (obj == Integer.valueOf(4)) {
            this.opacity.setValueCallback(entryList);
            return;
        }
        ColorFilter colorFilter = AnimationProperties.COLOR_FILTER;
        BaseLayer baseLayer = this.layer;
        // A previous colour filter animation is removed from the layer first. A null callback then
        // leaves no filter; otherwise a constant animation is registered with the layer.
        if (obj == colorFilter) {
            ConstantValueAnimator constantValueAnimator = this.colorFilterAnimation;
            if (constantValueAnimator != null) {
                baseLayer.removeAnimation(constantValueAnimator);
            }
            if (entryList == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ConstantValueAnimator constantValueAnimator2 = new ConstantValueAnimator(entryList, null);
            this.colorFilterAnimation = constantValueAnimator2;
            constantValueAnimator2.addUpdateListener(this);
            baseLayer.addAnimation(this.colorFilterAnimation);
            return;
        }
        if (obj == AnimationProperties.GRADIENT_COLOR) {
            ConstantValueAnimator constantValueAnimator3 = this.gradientColorAnimation;
            if (constantValueAnimator3 != null) {
                baseLayer.removeAnimation(constantValueAnimator3);
            }
            // Both caches hold shaders built with the old colours, so they are emptied whenever
            // the colour override changes, even when it is removed.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            if (entryList == null) {
                this.gradientColorAnimation = null;
                return;
            }
            ConstantValueAnimator constantValueAnimator4 = new ConstantValueAnimator(entryList, null);
            this.gradientColorAnimation = constantValueAnimator4;
            constantValueAnimator4.addUpdateListener(this);
            baseLayer.addAnimation(this.gradientColorAnimation);
            return;
        }
        // An existing blur animation keeps its keyframes and only receives the callback. Without
        // one, a constant animation is created and registered with the layer.
        if (obj == AnimationProperties.BLUR_RADIUS) {
            KeyframeAnimation keyframeAnimation = this.blurRadius;
            if (keyframeAnimation != null) {
                keyframeAnimation.setValueCallback(entryList);
                return;
            }
            ConstantValueAnimator constantValueAnimator5 = new ConstantValueAnimator(entryList, null);
            this.blurRadius = constantValueAnimator5;
            constantValueAnimator5.addUpdateListener(this);
            baseLayer.addAnimation(this.blurRadius);
        }
    }
}
