/*
 * Orders aspect ratios by how well each one fits a target rectangle once scaled into the box of a
 * reference ratio. toRectF turns every ratio into a rectangle at the origin. compare puts ratios
 * whose rectangle covers the target first, and among those the smaller one.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {
    public final Rational targetRatio;
    public final RectF targetRect;

    /**
     * targetRatio must be set before toRectF runs because toRectF reads it; a null targetRatio
     * falls back to 4:3.
     */
    public AspectRatioComparator(Rational rational, Rational targetRatio) {
        Rational rational2;
        if (targetRatio == null) {
            rational2 = new Rational(4, 3);
        } else {
            rational2 = targetRatio;
        }
        this.targetRatio = rational2;
        this.targetRect = toRectF(rational);
    }

    /**
     * Both rectangles start at the origin, so their overlap is the smaller width times the smaller
     * height, e.g. 4x2.25 and 3x3 give 3x2.25 = 6.75.
     */
    public static float intersectionArea(RectF rectF, RectF rectF2) {
        float f;
        float width = rectF.width();
        float width2 = rectF2.width();
        if (width < width2) {
            f = rectF.width();
        } else {
            f = rectF2.width();
        }
        float height = rectF.height();
        float height2 = rectF2.height();
        float f2;
        if (height < height2) {
            f2 = rectF.height();
        } else {
            f2 = rectF2.height();
        }
        return f * f2;
    }

    public final RectF toRectF(Rational rational) {
        RectF rectF;
        float floatValue = rational.floatValue();
        Rational rational2 = this.targetRatio;
        if (floatValue == rational2.floatValue()) {
            rectF = new RectF(0.0f, 0.0f, rational2.getNumerator(), rational2.getDenominator());
        } else if (rational.floatValue() > rational2.floatValue()) {
            rectF = new RectF(0.0f, 0.0f, rational2.getNumerator(), ((float) rational.getDenominator() * rational2.getNumerator()) / rational.getNumerator());
        } else {
            rectF = new RectF(0.0f, 0.0f, ((float) rational.getNumerator() * rational2.getDenominator()) / rational.getDenominator(), rational2.getDenominator());
        }
        return rectF;
    }

    @Override
    public final int compare(Object o, Object o1) {
        Rational rational = (Rational) o;
        Rational rational2 = (Rational) o1;
        if (rational.equals(rational2)) {
            return 0;
        }
        RectF rectF = toRectF(rational);
        RectF rectF2 = toRectF(rational2);
        RectF rectF3 = this.targetRect;
        // z and z2 are true when that rectangle is at least as wide and as tall as the target.
        boolean z = rectF.width() >= rectF3.width() && rectF.height() >= rectF3.height();
        boolean z2 = rectF2.width() >= rectF3.width() && rectF2.height() >= rectF3.height();
        if (z && z2) {
            return (int) Math.signum((rectF.width() * rectF.height()) - (rectF2.width() * rectF2.height()));
        }
        if (z) {
            return -1;
        }
        if (z2) {
            return 1;
        }
        // When neither covers the target, negating the sign puts the larger overlap first.
        return -((int) Math.signum(intersectionArea(rectF, rectF3) - intersectionArea(rectF2, rectF3)));
    }
}
