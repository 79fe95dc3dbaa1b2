/*
 * Computes points and tangents on a quarter arc of an axis-aligned ellipse for a progress value.
 * Callers fill the public fields and then call updateAngle, which turns progress into an angle
 * through lengthTable and caches its sine and cosine. getCenterX/Y and getTangentX/Y read those
 * cached values, so they reflect the last updateAngle call. interpolateX and interpolateY instead
 * blend start and end values linearly, without the table.
 */
package unnamed;

public final class ArcPathCalculator {
    public static final double[] ANGLE_TABLE = new double[91];
    public double arcLength;
    public double baseX;
    public double centerOffsetX;
    public double centerOffsetY;
    public double cosAngle;
    public double endOffset;
    public double endRadius;
    public double endY;
    public double[] lengthTable;
    public double offset;
    public double radiusX;
    public double radiusY;
    public boolean reversed;
    public double scale;
    public double sinAngle;
    public double startRadius;
    public double startY;
    public boolean straight;

    /**
     * Turns progress into a 0..1 fraction, measured back from endOffset when reversed and forward
     * from offset otherwise, then multiplies it by scale and clamps it. Only a fraction strictly
     * inside (0,1) reads lengthTable, which then needs at least two entries. The index stays below
     * length-1, so i+1 is always in range.
     */
    public final void updateAngle(double progress) {
        if (this.reversed) {
            progress = this.endOffset - progress;
        } else {
            progress -= this.offset;
        }
        double scaledProgress = this.scale * progress;
        double angle;
        if (scaledProgress <= 0.0d) {
            angle = 0.0d;
        } else if (scaledProgress >= 1.0d) {
            angle = 1.0d;
        } else {
            // Linear interpolation in the lookup table.
            double[] lengthTable2 = this.lengthTable;
            // Example: with a 5-entry table, a fraction of 0.3 gives index 1.2, so i=1 and angle =
            // t[1] + 0.2*(t[2]-t[1]).
            double index = scaledProgress * ((double) (lengthTable2.length - 1));
            int i = (int) index;
            double d = lengthTable2[i];
            angle = ((index - ((double) i)) * (lengthTable2[i + 1] - d)) + d;
        }
        // Scales the 0..1 table value to 0..π/2 radians. A value of 0 gives sin 0 and cos 1; a
        // value of 1 gives sin 1 and cos 0.
        double angleRadians = angle * 1.5707963267948966d;
        this.sinAngle = Math.sin(angleRadians);
        this.cosAngle = Math.cos(angleRadians);
    }

    /**
     * Linear blend from startY to endY by (progress - offset) * scale. It is not clamped and
     * ignores reversed. With startY 10, endY 20 and a fraction of 0.25 it returns 12.5.
     */
    public final double interpolateX(double progress) {
        return ((this.endY - this.startY) * ((progress - this.offset) * this.scale)) + this.startY;
    }

    /**
     * The same unclamped blend as interpolateX, here between startRadius and endRadius.
     */
    public final double interpolateY(double progress) {
        return ((this.endRadius - this.startRadius) * ((progress - this.offset) * this.scale)) + this.startRadius;
    }

    /**
     * Point on the ellipse at the cached angle, measured from (centerOffsetX, centerOffsetY). With
     * sin 1 it lies radiusX to the side of centerOffsetX.
     */
    public final double getCenterX() {
        return (this.radiusX * this.sinAngle) + this.centerOffsetX;
    }

    public final double getCenterY() {
        return (this.radiusY * this.cosAngle) + this.centerOffsetY;
    }

    /**
     * Direction of the ellipse's derivative (radiusX·cos, -radiusY·sin), rescaled so its length
     * equals arcLength and negated when reversed. getTangentY repeats the same work for the other
     * component.
     */
    public final double getTangentX() {
        double x = this.radiusX * this.cosAngle;
        double y = (-this.radiusY) * this.sinAngle;
        double k = this.arcLength / Math.hypot(x, y);
        return this.reversed ? (-x) * k : x * k;
    }

    public final double getTangentY() {
        double x = this.radiusX * this.cosAngle;
        double y = (-this.radiusY) * this.sinAngle;
        double k = this.arcLength / Math.hypot(x, y);
        return this.reversed ? (-y) * k : y * k;
    }
}
