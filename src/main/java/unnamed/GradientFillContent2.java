/*
 * Draws Lottie content stroked with a linear or radial gradient. Three keyframe animations are
 * created from the fill data: colors, start point and end point. Each has this object as update
 * listener and is handed to the layer. At draw time their current values build a LinearGradient or
 * RadialGradient, which is cached under a key quantized from their progress and set as the paint's
 * shader before the base class draws. A value callback for qk0.G installs a constant animation
 * whose colors override the gradient's own colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillContent2 extends BaseGradientContent {
    /**
     * Number of quantization steps used to round each animation's progress for the cache key.
     */
    public final int cacheSteps;
    /**
     * Color override. It stays null unless addValueCallback installs one.
     */
    public ConstantValueAnimator colorAnimation;
    public final ColorKeyframeAnimation colors;
    public final ColorKeyframeAnimation endPoint;
    public final GradientType gradientType;
    public final boolean hidden;
    public final String name;
    public final ColorKeyframeAnimation startPoint;
    /**
     * The two shader kinds use separate caches, and both are keyed by getCacheKey.
     */
    public final GradientCache linearCache = new GradientCache(null);
    public final GradientCache radialCache = new GradientCache(null);
    public final RectF bounds = new RectF();

    public GradientFillContent2(com.airbnb.lottie.a lottieDrawable, wh layer, GradientFillData gradientFillData) {
        super(lottieDrawable, layer, capOf(gradientFillData), joinOf(gradientFillData), gradientFillData.miterLimit, gradientFillData.opacity, gradientFillData.width, gradientFillData.dashPattern, gradientFillData.dashOffset);
        this.name = gradientFillData.name;
        this.gradientType = gradientFillData.gradientType;
        this.hidden = gradientFillData.hidden;
        // Divides by 32 and truncates: a value of 300 gives 9 steps. Any value below 32 gives 0,
        // which rounds every progress to 0 and makes every key 17, so a single shader is reused.
        this.cacheSteps = (int) (lottieDrawable.c.b() / 32.0f);
        KeyframeAnimation a = gradientFillData.gradientColor.createAnimation();
        this.colors = (ColorKeyframeAnimation) a;
        a.addUpdateListener(this);
        layer.f(a);
        KeyframeAnimation a2 = gradientFillData.startPoint.createAnimation();
        this.startPoint = (ColorKeyframeAnimation) a2;
        a2.addUpdateListener(this);
        layer.f(a2);
        KeyframeAnimation a3 = gradientFillData.endPoint.createAnimation();
        this.endPoint = (ColorKeyframeAnimation) a3;
        a3.addUpdateListener(this);
        layer.f(a3);
    }

    /**
     * Rounds each progress times cacheSteps and folds the non-zero counts into the key, skipping
     * zero factors; 527 is 17 times 31. Example with cacheSteps 10 and progresses start 0.5, end
     * 0.2, colors 0. The counts are 5, 2 and 0. The key is 527 times 5 = 2635, then 2635 times 31
     * times 2 = 163370, and colors adds nothing.
     */
    public final int getCacheKey() {
        float progress = this.startPoint.progress;
        float progress2 = this.cacheSteps;
        int round = Math.round(progress * progress2);
        int round2 = Math.round(this.endPoint.progress * progress2);
        int round3 = Math.round(this.colors.progress * progress2);
        int i = 17;
        if (round != 0) {
            i = 527 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    /**
     * Maps cap ordinal 0 to BUTT, 1 to ROUND and any other value to SQUARE.
     */
    private static Paint.Cap capOf(GradientFillData gradientFillData) {
        int ordinal = gradientFillData.capType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return Paint.Cap.SQUARE;
            }
            return Paint.Cap.ROUND;
        }
        return Paint.Cap.BUTT;
    }

    /**
     * Maps join ordinal 0 to MITER, 1 to ROUND, 2 to BEVEL and any other value to null.
     */
    private static Paint.Join joinOf(GradientFillData gradientFillData) {
        int ordinal = gradientFillData.joinType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return null;
                }
                return Paint.Join.BEVEL;
            }
            return Paint.Join.ROUND;
        }
        return Paint.Join.MITER;
    }

    /**
     * Beyond the base handling, only the qk0.G key is handled. Any earlier override is first
     * passed to the layer's o call. A null entry list then leaves no override. Otherwise a new
     * ConstantValueAnimator over the list becomes colorAnimation, with this object as listener,
     * and is passed to the layer.
     */
    @Override
    public final void addValueCallback(ColorFilter colorFilter, EntryList entryList) {
        super.addValueCallback(colorFilter, entryList);
        if (colorFilter == qk0.G) {
            ConstantValueAnimator constantKeyframeAnimation = this.colorAnimation;
            wh baseLayer = this.layer;
            if (constantKeyframeAnimation != null) {
                baseLayer.o(constantKeyframeAnimation);
            }
            if (entryList == null) {
                this.colorAnimation = null;
                return;
            }

            ConstantValueAnimator constantKeyframeAnimation2 = new ConstantValueAnimator(entryList, null);
            this.colorAnimation = constantKeyframeAnimation2;
            constantKeyframeAnimation2.addUpdateListener(this);
            baseLayer.f(this.colorAnimation);
        }
    }

    /**
     * With no override the input is returned unchanged. When the lengths match, the override
     * colors are written into the given array in place, so the color animation's own array is
     * overwritten. When they differ, a new array of the override's length is returned. For
     * example, 3 gradient colors with 2 override colors give a new 2-element array.
     */
    public final int[] applyDynamicColors(int[] iArr) {
        ConstantValueAnimator valueCallbackKeyframeAnimation = this.colorAnimation;
        if (valueCallbackKeyframeAnimation != null) {
            Integer[] numArr = (Integer[]) valueCallbackKeyframeAnimation.getValue();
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
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, MatteResult matteOpacity) {
        // Hidden content draws nothing at all, not even the base stroke.
        if (this.hidden) {
            return;
        }
        getBounds(this.bounds, parentMatrix, false);
        Shader linearGradient;
        GradientType gradientType2 = GradientType.LINEAR;
        GradientType gradientType3 = this.gradientType;
        KeyframeAnimation baseKeyframeAnimation = this.endPoint;
        KeyframeAnimation baseKeyframeAnimation2 = this.startPoint;
        KeyframeAnimation baseKeyframeAnimation3 = this.colors;
        // Any gradient type other than LINEAR takes the radial path.
        if (gradientType3 == gradientType2) {
            // The int key is widened to long for the lookup. On a miss, a shader is built from the
            // current values and stored, so later frames with the same quantized progress reuse it
            // even when the exact values differ slightly.
            long cacheKey = getCacheKey();
            GradientCache longSparseArray = this.linearCache;
            linearGradient = (LinearGradient) longSparseArray.get(cacheKey);
            if (linearGradient == null) {
                PointF value = (PointF) baseKeyframeAnimation2.getValue();
                PointF value2 = (PointF) baseKeyframeAnimation.getValue();
                GradientColorData value3 = (GradientColorData) baseKeyframeAnimation3.getValue();
                int[] applyDynamicColors = applyDynamicColors(value3.colors);
                float f = value.x;
                float f2 = value.y;
                float f3 = value2.x;
                float f4 = value2.y;
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                float[] fArr = value3.positions;
                linearGradient = new LinearGradient(f, f2, f3, f4, applyDynamicColors, fArr, tileMode);
                longSparseArray.put(linearGradient, cacheKey);
            }
        } else {
            long cacheKey2 = getCacheKey();
            GradientCache longSparseArray2 = this.radialCache;
            linearGradient = (RadialGradient) longSparseArray2.get(cacheKey2);
            if (linearGradient == null) {
                PointF value4 = (PointF) baseKeyframeAnimation2.getValue();
                PointF value5 = (PointF) baseKeyframeAnimation.getValue();
                GradientColorData value6 = (GradientColorData) baseKeyframeAnimation3.getValue();
                int[] applyDynamicColors2 = applyDynamicColors(value6.colors);
                float f5 = value4.x;
                float f6 = value4.y;
                // The radius is the distance from the start point to the end point. Start (0,0)
                // and end (3,4) give a radius of 5.
                linearGradient = new RadialGradient(f5, f6, (float) Math.hypot(value5.x - f5, value5.y - f6), applyDynamicColors2, value6.positions, Shader.TileMode.CLAMP);
                longSparseArray2.put(linearGradient, cacheKey2);
            }
        }
        // Set on the paint before super.draw, so the base drawing uses this frame's gradient.
        this.paint.setShader(linearGradient);
        super.draw(canvas, parentMatrix, parentAlpha, matteOpacity);
    }
}
