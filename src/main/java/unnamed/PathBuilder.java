/*
 * Collects vector path commands in call order. Each add method appends one command object to the
 * public commands list, and nothing here removes or reorders entries, so callers read the finished
 * sequence straight from commands.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList commands;

    public PathBuilder(final int aaaPlayerType) {
        // aaaPlayerType only picks how the list is allocated; case 2 presizes it to 32 entries,
        // which changes capacity, not contents, and unknown values act like 3.
        switch (aaaPlayerType) {
            case 1:
                commands = new ArrayList();
                new ArrayList();
                new ArrayList();
                break;
            case 2:
                commands = new ArrayList(32);
                break;
            case 3:
                commands = new ArrayList();
                break;
            default:
                commands = new ArrayList();
                break;
        }
    }

    public void addMoveTo(final float f3, final float f4) {
        commands.add(new PathNode.MoveTo(f3, f4));
    }

    public void addRelativeMoveTo(final float f3, final float f4) {
        commands.add(new RelativeLineTo(f3, f4));
    }

    public void addLineTo(final float f3, final float f4) {
        commands.add(new MoveToSegment(f3, f4));
    }

    public void addHorizontalTo(final float f3) {
        commands.add(new PathNode.HorizontalTo(f3));
    }

    public void addRelativeHorizontalTo(final float f3) {
        commands.add(new VerticalToSegment(f3));
    }

    public void addVerticalTo(final float f3) {
        commands.add(new PathNode.VerticalTo(f3));
    }

    public void addRelativeVerticalTo(final float dy) {
        commands.add(new PathNode.RelativeVerticalTo(dy));
    }

    public void addQuadTo(final float f3, final float f4, final float f5, final float f6) {
        commands.add(new ReflectiveCurveToSegment(f3, f4, f5, f6));
    }

    public void addRelativeQuadTo(final float f3, final float f4, final float f5, final float f6) {
        commands.add(new PathNode.RelativeQuadTo(f3, f4, f5, f6));
    }

    public void addCubicTo(final float f3, final float f4, final float f5, final float f6,
            final float f7, final float f8) {
        // The six floats go to CurveTo in order as the two control points and then the end point.
        commands.add(new PathNode.CurveTo(f3, f4, f5, f6, f7, f8));
    }

    public void addRelativeCubicTo(final float f3, final float f4, final float f5, final float f6,
            final float f7, final float f8) {
        commands.add(new PathNode.RelativeCurveTo(f3, f4, f5, f6, f7, f8));
    }

    public void addClose() {
        // The same shared FixedLengthBlock.defaultInstance is added on every call, so one object
        // may appear in the list several times.
        commands.add(FixedLengthBlock.defaultInstance);
    }
}
