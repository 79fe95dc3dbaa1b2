/*
 * Gathers stateless static helpers used across Compose UI, camera and icon code: string
 * concatenation shortcuts, hash mixing, density and text-unit conversion, and draw-call wrappers
 * that fill in default arguments. Each draw wrapper reads a bitmask int in which a set bit means
 * the matching argument was omitted and gets a fixed default. Several wrappers derive a size by
 * calling subtractOffset on the scope's full size. mergeConfigs and mergeOption work as a pair:
 * the first seeds a bundle and loops over options, and the second writes each option with override
 * precedence. No fields are kept; drawBitmapWithPaint mutates a paint cached on the canvas
 * context.
 */
package unnamed;

import android.graphics.Paint;

import androidx.camera.core.impl.Config$OptionPriority;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.dsl.IconicsDrawableDslKt;
import com.mikepenz.iconics.dsl.NonReadablePropertyException;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.KotlinNothingValueException;

public abstract class ComposeHelpers2LibraryCases {
    /**
     * Mixes a long into a running hash: the hash from ColorUtils3.hashOf plus i, times i2, with
     * int overflow wrapping silently.
     */
    public static int hashLong(long j, int i, int i2) {
        return (ColorUtils3.hashOf(j) + i) * i2;
    }

    /**
     * Emits a spacer built from the first modifier and f through u.f, then returns the second
     * modifier passed through u.d with f2; the spacer is emitted before the return value is built.
     */
    public static Modifier2 spacerThenSize(IdentityModifier identityModifier, float f, androidx.compose.runtime.d dVar, IdentityModifier identityModifier2, float f2) {
        DatabaseInitializer.spacer(dVar, androidx.compose.foundation.layout.u.f(identityModifier, f));
        return androidx.compose.foundation.layout.u.d(identityModifier2, f2);
    }

    /**
     * Runs x70.l on the drawable and on the provider with their given names, then returns whatever
     * the provider yields.
     */
    public static Object checkAndInvoke(IconicsDrawable iconicsDrawable, String str, uX provider, String str2) {
        x70.l(iconicsDrawable, str);
        x70.l(provider, str2);
        return provider.invoke();
    }

    /**
     * Builds str + i + str2 + i2, e.g. (3, 4, "x=", ",y=") gives "x=3,y=4".
     */
    public static String concatInts(int i, int i2, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String concatRule(String str, TemporalFieldRule temporalFieldRule) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(temporalFieldRule);
        return sb.toString();
    }

    public static String concatFragment(String str, androidx.fragment.app.o oVar, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(oVar);
        sb.append(str2);
        return sb.toString();
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder in place, so sb keeps the added text after the call.
     */
    public static String appendLongAndChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static StringBuilder newBuilderChecked(String str, String str2) {
        x70.k(str, str2);
        return new StringBuilder();
    }

    /**
     * nonReadable() is declared to throw NonReadablePropertyException, so the returned object is
     * reached only if that call returns normally.
     */
    public static KotlinNothingValueException throwNonReadable() throws NonReadablePropertyException {
        IconicsDrawableDslKt.nonReadable();
        return new KotlinNothingValueException();
    }

    /**
     * The action runs on target with i before dVar.q(z) is called.
     */
    public static void invokeAndSetFlag(int i, zX action, fw target, androidx.compose.runtime.d dVar, boolean z) {
        action.invoke(target, i);
        dVar.q(z);
    }

    public static void spacerAndSetFlag(IdentityModifier identityModifier, float f, androidx.compose.runtime.d dVar, boolean z) {
        DatabaseInitializer.spacer(dVar, androidx.compose.foundation.layout.u.f(identityModifier, f));
        dVar.q(z);
    }

    /**
     * Throws ClassCastException for any non-null argument; only null passes.
     */
    public static void checkNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void appendAll(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Gives the same result as concat3 but assembles it in a StringBuffer.
     */
    public static String concatWithBuffer(String str, String str2, String str3) {
        StringBuffer stringBuffer = new StringBuffer(str);
        stringBuffer.append(str2);
        stringBuffer.append(str3);
        return stringBuffer.toString();
    }

    /**
     * Appends i and the three strings to sb, then hands the whole text to
     * AppUtils.throwIllegalState; callers never get a normal return.
     */
    public static void failWithMessage(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        AppUtils.throwIllegalState(sb.toString());
        throw null;
    }

    /**
     * Returns CaptureSettingsFactory.EMPTY only when both configs are null. The bundle starts as a
     * copy of cameraConfig2 made by is0.c, or empty from is0.b. Each option of cameraConfig is
     * then written over it, so cameraConfig acts as the override and cameraConfig2 as the base.
     */
    public static CaptureSettingsFactory mergeConfigs(CameraConfig cameraConfig, CameraConfig cameraConfig2) {
        if (cameraConfig == null && cameraConfig2 == null) {
            return CaptureSettingsFactory.EMPTY;
        }
        is0 bundle = cameraConfig2 != null ? is0.c(cameraConfig2) : is0.b();
        if (cameraConfig != null) {
            for (CameraOption cameraOption : (Set<CameraOption>) cameraConfig.listOptions()) {
                mergeOption(bundle, cameraConfig2, cameraConfig, cameraOption);
            }
        }
        return CaptureSettingsFactory.from(bundle);
    }

    // Copies one option into the bundle; the paired option is merged field by field, the override's values winning.
    public static void mergeOption(is0 bundle, CameraConfig baseConfig, CameraConfig overrideConfig, CameraOption cameraOption) {
        // For the paired option the override's priority is kept. A null override pair falls back
        // to the base pair, and a null base pair leaves the override pair unchanged. Otherwise
        // base (s1, t1) with override (s2, null) yields (s2, t1).
        if (Objects.equals(cameraOption, CameraOptionKeys.PAIRED_OPTION)) {
            PairHolder pairHolder = (PairHolder) overrideConfig.retrieveOrDefault(cameraOption, null);
            PairHolder pairHolder2 = baseConfig != null ? (PairHolder) baseConfig.retrieveOrDefault(cameraOption, null) : null;
            Config$OptionPriority priority = overrideConfig.getPriority(cameraOption);
            if (pairHolder == null) {
                pairHolder = pairHolder2;
            } else if (pairHolder2 != null) {
                zm1 merged = new zm1(26, false);
                merged.e = pairHolder2.first;
                merged.o = pairHolder2.second;
                AppScreens appScreens = pairHolder.first;
                if (appScreens != null) {
                    merged.e = appScreens;
                }
                ScreenStrategy screenStrategy = pairHolder.second;
                if (screenStrategy != null) {
                    merged.o = screenStrategy;
                }
                pairHolder = new PairHolder((AppScreens) merged.e, (ScreenStrategy) merged.o, null);
            }
            bundle.d(cameraOption, priority, pairHolder);
            return;
        }
        // Every other option is copied with the override's value and priority, replacing whatever
        // the base put in the bundle.
        bundle.d(cameraOption, overrideConfig.getPriority(cameraOption), overrideConfig.retrieve(cameraOption));
    }

    /**
     * These three lifecycle hooks only pass the owner and its name to x70.l.
     */
    public static void requireOwnerOnCreate(jd0 owner) {
        x70.l(owner, "owner");
    }

    public static void requireOwnerOnStart(jd0 owner) {
        x70.l(owner, "owner");
    }

    public static void requireOwnerOnResume(jd0 owner) {
        x70.l(owner, "owner");
    }

    /**
     * An infinite pixel value of either sign maps to Integer.MAX_VALUE; otherwise Math.round
     * applies, so 2.5 px gives 3.
     */
    public static int roundToInt(Density2 density2, float f) {
        float px = density2.dpToPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    /**
     * Rejects any value whose unit tag from h81.b differs from the one the exception names. Font
     * scales under 1.03 scale linearly, e.g. 10 at scale 0.9 gives 9. Larger scales use the
     * FontScaleTables converter and fall back to linear scaling when there is none.
     */
    public static float spToDp(long j, Density2 density2) {
        if (!TextUnitTypes.isSame(h81.b(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleTables.scaleKeys;
        if (density2.getFontScale() < 1.03f) {
            return density2.getFontScale() * h81.c(j);
        }
        ScaleConverter converter = FontScaleTables.converterFor(density2.getFontScale());
        float value = h81.c(j);
        if (converter != null) {
            return converter.convertSpToDp(value);
        }
        return density2.getFontScale() * value;
    }

    public static long scaleToPackedOffset(long j, Density2 density2) {
        // The sentinel value passes through unchanged instead of being unpacked as a size.
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // Each pixel dimension is converted with pxToDp and then packed again through packDpSize.
        return Preconditions2.packDpSize(density2.pxToDp(SizeUtils.getWidth(j)), density2.pxToDp(SizeUtils.getHeight(j)));
    }

    /**
     * Applies the same unit check as spToDp; the value goes to dp via toDp, then to pixels via
     * dpToPx.
     */
    public static float spToPx(long j, Density2 density2) {
        if (!TextUnitTypes.isSame(h81.b(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return density2.dpToPx(density2.toDp(j));
    }

    public static long dpSizeToSize(long j, Density2 density2) {
        // The sentinel passes through unchanged; otherwise both dp dimensions are converted with
        // dpToPx and packed as a size.
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return MathUtils.packSize(density2.dpToPx(DpSizeUtils.getWidth(j)), density2.dpToPx(DpSizeUtils.getHeight(j)));
    }

    /**
     * Reverses spToDp's scaling. Below font scale 1.03 the dp value is divided by the scale, e.g.
     * 18 at scale 0.9 gives 20. Otherwise the table converter is used when one exists. The result
     * is packed with the unit tag that spToDp checks for.
     */
    public static long dpToSp(Density2 density2, float f) {
        float[] fArr = FontScaleTables.scaleKeys;
        if (density2.getFontScale() < 1.03f) {
            return LoadboardFlags.packTextUnit(4294967296L, f / density2.getFontScale());
        }
        ScaleConverter converter = FontScaleTables.converterFor(density2.getFontScale());
        return LoadboardFlags.packTextUnit(4294967296L, converter != null ? converter.convertDpToSp(f) : f / density2.getFontScale());
    }

    /**
     * Subtracts the offset from the size on each axis, e.g. width 100 minus x 10 gives 90; the
     * wrappers below use this to size a shape from its top-left to the scope's far edge.
     */
    public static long subtractOffset(long j, long j2) {
        return MathUtils.packSize(SizeUtils.getWidth(j) - OffsetUtils.getX(j2), SizeUtils.getHeight(j) - OffsetUtils.getY(j2));
    }

    /**
     * Casts to androidx.compose.ui.focus.d, so any other YU implementation fails with
     * ClassCastException; a(false) is then called on it.
     */
    public static void clearFocus(YU focusOwner) {
        ((androidx.compose.ui.focus.d) focusOwner).a(false);
    }

    public static void drawPainterDefault(eL drawScope, f01 color, float f, LineStyle lineStyle) {
        // A zero offset leaves the size from e() unchanged, so the draw covers the full scope
        // size.
        drawScope.P(color, f, subtractOffset(drawScope.e(), 0L), lineStyle);
    }

    public static void drawRectDefault(eL drawScope, long j, float f, float f2, long j2, long j3, float f3, LineStyle lineStyle, int i) {
        // Bit 64 in i marks the alpha as defaulted, replacing f3 with 1.0.
        drawScope.W(j, f, f2, j2, j3, (i & 64) != 0 ? 1.0f : f3, lineStyle);
    }

    public static void drawLineDefault(eL drawScope, long j, float f, long j2, ShapeStyle shapeStyle, int i) {
        // Bit 2 replaces f with half the smaller dimension of e(), e.g. 200 x 100 gives 50. Bit 4
        // takes j2 from e0(), and bit 16 swaps in FillStyle.INSTANCE.
        if ((i & 2) != 0) {
            f = SizeUtils.getMinDimension(drawScope.e()) / 2.0f;
        }
        if ((i & 4) != 0) {
            j2 = drawScope.e0();
        }
        drawScope.E(j, f, j2, (i & 16) != 0 ? FillStyle.INSTANCE : shapeStyle);
    }

    public static void drawImageDefault(eL drawScope, BitmapImage bitmapImage, long j, long j2, float f, ColorFilterHolder colorFilterHolder, int i, int i2) {
        // The source offset is fixed at 0. Bit 16 reuses j for j2, bit 32 sets alpha to 1.0, and
        // bit 512 sets i to 1.
        drawScope.M(bitmapImage, 0L, j, (i2 & 16) != 0 ? j : j2, (i2 & 32) != 0 ? 1.0f : f, colorFilterHolder, (i2 & 512) != 0 ? 1 : i);
    }

    /**
     * Bit 64 marks f2 as defaulted to 1.0.
     */
    public static void drawBitmapWithPaint(ContentDrawScope2 scope, rk brush, long j, long j2, float f, float f2, int i) {
        if ((i & 64) != 0) {
            f2 = 1.0f;
        }
        CanvasContext canvasContext = scope.canvasScope;
        DrawCanvas canvas = canvasContext.drawParams.canvas;
        PaintWrapper paintWrapper = canvasContext.strokePaint;
        // The stroke paint is created once, given style 1 and cached on the canvas context, so
        // later calls reuse it and inherit whatever earlier calls left set.
        if (paintWrapper == null) {
            paintWrapper = AppUtils2.createPaintHolder();
            paintWrapper.setStyle(1);
            canvasContext.strokePaint = paintWrapper;
        }
        // With a brush, the brush applies itself using the alpha and the draw size. Without one,
        // the stored alpha is compared as a 0..1 fraction: a stored 255 gives 1.0, so no setter
        // runs when f2 is 1.0.
        if (brush != null) {
            brush.a(f2, canvasContext.drawContext.getSize(), paintWrapper);
        } else if (paintWrapper.paint.getAlpha() / 255.0f != f2) {
            paintWrapper.setAlpha(f2);
        }
        // Each property below is set only when it differs, so a reused paint skips redundant
        // setter calls yet always ends with no color filter, blend mode 3, width f, miter 4, cap
        // 0, join 0 and no path effect.
        if (!x70.e(paintWrapper.colorFilter, null)) {
            paintWrapper.setColorFilter(null);
        }
        if (paintWrapper.blendMode != 3) {
            paintWrapper.setBlendMode(3);
        }
        Paint paint = paintWrapper.paint;
        if (paint.getStrokeWidth() != f) {
            paintWrapper.setStrokeWidth(f);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paintWrapper.paint.setStrokeMiter(4.0f);
        }
        if (paintWrapper.getStrokeCap() != 0) {
            paintWrapper.setStrokeCap(0);
        }
        if (paintWrapper.getStrokeJoin() != 0) {
            paintWrapper.setStrokeJoin(0);
        }
        if (!x70.e(paintWrapper.pathEffect, null)) {
            paintWrapper.setPathEffect(null);
        }
        // Filter quality 1 is set only when bitmap filtering is off on the paint.
        if (!paint.isFilterBitmap()) {
            paintWrapper.setFilterQuality(1);
        }
        canvas.drawLine(j, j2, paintWrapper);
    }

    public static void drawPointsDefault(eL drawScope, long j, long j2, long j3, float f, int i, PathEffectSpec pathEffectSpec, int i2) {
        // Bits 8, 16 and 32 default the float to 0, the int to 0 and the path effect to null.
        drawScope.p(j, j2, j3, (i2 & 8) != 0 ? 0.0f : f, (i2 & 16) != 0 ? 0 : i, (i2 & 32) != 0 ? null : pathEffectSpec);
    }

    public static void drawPathDefault(eL drawScope, PathInterface pathInterface, rk brush, float f, LineStyle lineStyle, int i) {
        // Bits 4 and 8 default alpha to 1.0 and style to FillStyle.INSTANCE. The last argument is
        // 3 when bit 32 is set and 0 otherwise, never i itself.
        drawScope.N(pathInterface, brush, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? FillStyle.INSTANCE : lineStyle, (i & 32) != 0 ? 3 : 0);
    }

    public static void drawArcDefault(eL drawScope, PathInterface pathInterface, long j, float f, ShapeStyle shapeStyle, TintFilter tintFilter, int i) {
        // Bits 4, 8 and 16 default alpha, style and tint filter to 1.0, FillStyle.INSTANCE and
        // null.
        drawScope.b0(pathInterface, j, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? FillStyle.INSTANCE : shapeStyle, (i & 16) != 0 ? null : tintFilter);
    }

    public static void drawOvalDefault(eL drawScope, rk brush, long j, long j2, float f, ShapeStyle shapeStyle, int i) {
        long j3;
        // Bit 2 zeroes the top-left offset before bit 4 derives the size from it, so a defaulted
        // size spans from that offset to the scope's far edge. Reversing these steps would measure
        // from the caller's offset instead.
        if ((i & 2) != 0) {
            j = 0;
        }
        long j4 = j;
        if ((i & 4) != 0) {
            j3 = subtractOffset(drawScope.e(), j4);
        } else {
            j3 = j2;
        }
        // Bits 8 and 16 default alpha to 1.0 and style to FillStyle.INSTANCE.
        drawScope.j0(brush, j4, j3, (i & 8) != 0 ? 1.0f : f, (i & 16) != 0 ? FillStyle.INSTANCE : shapeStyle);
    }

    public static void drawRoundRectDefault(eL drawScope, long j, long j2, long j3, float f, ColorFilterHolder colorFilterHolder, int i) {
        long j4;
        // Uses the same offset-then-size defaulting as drawOvalDefault. Bit 8 sets alpha to 1.0,
        // bit 32 drops the filter, and bit 64 passes 3 rather than 0.
        if ((i & 2) != 0) {
            j2 = 0;
        }
        long j5 = j2;
        if ((i & 4) != 0) {
            j4 = subtractOffset(drawScope.e(), j5);
        } else {
            j4 = j3;
        }
        drawScope.h0(j, j5, j4, (i & 8) != 0 ? 1.0f : f, (i & 32) != 0 ? null : colorFilterHolder, (i & 64) != 0 ? 3 : 0);
    }

    public static void drawImageRectDefault(ContentDrawScope2 scope, rk brush, long j, long j2, long j3, ShapeStyle shapeStyle, int i) {
        long j4;
        // Uses the same offset-then-size defaulting; alpha is always 1.0 here, and bit 32 defaults
        // the style.
        if ((i & 2) != 0) {
            j = 0;
        }
        long j5 = j;
        if ((i & 4) != 0) {
            j4 = subtractOffset(scope.e(), j5);
        } else {
            j4 = j2;
        }
        scope.d(brush, j5, j4, j3, 1.0f, (i & 32) != 0 ? FillStyle.INSTANCE : shapeStyle);
    }

    public static void drawRectOffsetDefault(eL drawScope, long j, long j2, long j3, long j4, ShapeStyle shapeStyle, int i) {
        long j5;
        // Uses the same offset-then-size defaulting with bits 2 and 4; bit 16 defaults the style
        // to FillStyle.INSTANCE.
        if ((i & 2) != 0) {
            j2 = 0;
        }
        long j6 = j2;
        if ((i & 4) != 0) {
            j5 = subtractOffset(drawScope.e(), j6);
        } else {
            j5 = j3;
        }
        drawScope.T(j, j6, j5, j4, (i & 16) != 0 ? FillStyle.INSTANCE : shapeStyle);
    }

    public static String formatDateLabel(DateLabelFormatter formatter, Long l, Locale locale) {
        // Casts to DefaultDateLabelFormatter, so other formatter types fail with
        // ClassCastException; false is passed as the last flag.
        return ((DefaultDateLabelFormatter) formatter).formatDate(l, locale, false);
    }

    public static float lerpScaled(float f, float f2, float f3, float f4) {
        // Computes (f - f2) * f3 + f4, e.g. (5, 1, 2, 3) gives 11.
        return ((f - f2) * f3) + f4;
    }

    public static int hash(int i, float f, int i2) {
        // Mixes a float's raw bits: (bits + i) * i2, so 0.0f and -0.0f hash differently.
        return (Float.floatToIntBits(f) + i) * i2;
    }
}
