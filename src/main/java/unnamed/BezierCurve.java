/*
 * A curve segment made of two control points and an end vertex, each held as a mutable PointF. The
 * only behaviour it adds is a fixed-format string of all six coordinates.
 */
package unnamed;

import android.graphics.PointF;

public final class BezierCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    public final PointF vertex;

    /**
     * Each of the three points is a fresh PointF at (0, 0), so this instance shares none of them
     * with other objects.
     */
    public BezierCurve() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * The given PointF objects are stored as they are, so later changes to them by the caller show
     * up in this curve.
     */
    public BezierCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        Float valueOf = Float.valueOf(this.vertex.x);
        Float valueOf2 = Float.valueOf(this.vertex.y);
        PointF pointF = this.controlPoint1;
        Float valueOf3 = Float.valueOf(pointF.x);
        Float valueOf4 = Float.valueOf(pointF.y);
        PointF pointF2 = this.controlPoint2;
        // The order is vertex, then cp1, then cp2, each to two decimals. For example, a vertex at
        // (1, 2.5) prints as "v=1.00,2.50". String.format uses the default locale, so the decimal
        // separator can differ.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", valueOf, valueOf2, valueOf3, valueOf4, Float.valueOf(pointF2.x), Float.valueOf(pointF2.y));
    }
}
