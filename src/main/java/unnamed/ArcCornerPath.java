/*
 * Adds a rounded corner as a quarter arc sweeping 90 degrees from 180 inside a square of side
 * 2·f2·f at the origin, records it on the shared state as both an arc and an edge, and leaves the
 * state's angle and point at the arc's end.
 */
package unnamed;

import java.util.ArrayList;

public final class ArcCornerPath extends MathUtils {
    @Override
    public final void applyCorner(TextFrameState cornerTextFrameState, float f, float f2) {
        cornerTextFrameState.addArc(f2 * f, 180.0f, 90.0f);
        float size = f2 * 2.0f * f;
        float f3 = 0.0f;
        ArcSegment arcSegment = new ArcSegment(f3, f3, size, size);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        ((ArrayList) cornerTextFrameState.arcs).add(arcSegment);
        ArcEdge arcEdge = new ArcEdge(arcSegment);
        cornerTextFrameState.addLine(180.0f);
        ((ArrayList) cornerTextFrameState.edges).add(arcEdge);
        cornerTextFrameState.currentAngle = 270.0f;
        float f4 = 0.5f * (f3 + size);
        float f5 = (size - f3) / 2.0f;
        // End point at 270 degrees: for f = 2 and f2 = 3 the square is 12 wide, with centre 6 and
        // radius 6, so X is about 6 and Y is 0.
        cornerTextFrameState.currentX = (((float) Math.cos(Math.toRadians(270.0f))) * f5) + f4;
        cornerTextFrameState.currentY = (f5 * ((float) Math.sin(Math.toRadians(270.0f)))) + f4;
    }
}
