/*
 * Keeps the lookahead-pass layout state for lookaheadNode: its latest measure result, its position
 * and a copy of the result's alignment lines. The measure result arrives through setMeasureResult.
 * Placement arrives through f0, which records the position and then places children from the
 * stored result. Most geometry and direction queries are forwarded to lookaheadNode or its k0
 * holder. Neighbour lookups go through the node's l0 and m0 links and J0(), and
 * calculateDistanceTo walks the m0 links to sum offsets.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadPlacementDelegate extends androidx.compose.ui.node.m implements IndexMapper {
    public final androidx.compose.ui.node.n lookaheadNode;
    /**
     * This is null until a result is stored. While it is null, u0() throws and t0() returns false.
     */
    public LayoutResult measureResult;
    public final LookaheadAlignmentLines alignmentLinesOwner;
    /**
     * The map is created lazily on the first change that needs lines and is then cleared and
     * refilled in place rather than replaced.
     */
    public LinkedHashMap alignmentLinesMap;
    public long position;
    public final LinkedHashMap childAlignmentLines;

    public LookaheadPlacementDelegate(androidx.compose.ui.node.n lookaheadNode) {
        this.lookaheadNode = lookaheadNode;
        this.position = 0L;
        this.alignmentLinesOwner = new LookaheadAlignmentLines(this);
        this.childAlignmentLines = new LinkedHashMap();
    }

    /**
     * n0 first receives the result's width and height packed by Checks.intSize, or 0 when result
     * is null. Alignment lines are copied only when the result is a new non-null object, the
     * stored map or the result's lines are non-empty, and the two maps differ. Before copying, the
     * pass at k0.x0.s is notified, and checkNotNull throws if it is absent. For example, going
     * from no lines to a result with one line copies that line, while two empty results copy
     * nothing. The result is stored last, so the comparisons above see the previous one.
     */
    public static final void setMeasureResult(LookaheadPlacementDelegate delegate, LayoutResult result) {
        KotlinUnit unit;
        if (result != null) {
            delegate.n0(Checks.intSize(result.getWidth(), result.getHeight()));
            unit = KotlinUnit.instance;
        } else {
            unit = null;
        }
        if (unit == null) {
            delegate.n0(0L);
        }
        if (!Intrinsics.areEqual(delegate.measureResult, result) && result != null) {
            Map alignmentLines = delegate.alignmentLinesMap;
            if ((alignmentLines != null && !alignmentLines.isEmpty()) || !result.alignmentLines().isEmpty()) {
                if (!Intrinsics.areEqual(result.alignmentLines(), delegate.alignmentLinesMap)) {
                    androidx.compose.ui.node.j lookaheadPass = delegate.lookaheadNode.k0.x0.s;
                    Intrinsics.checkNotNull(lookaheadPass);
                    lookaheadPass.p0.g();
                    LinkedHashMap lines = delegate.alignmentLinesMap;
                    if (lines == null) {
                        lines = new LinkedHashMap();
                        delegate.alignmentLinesMap = lines;
                    }
                    lines.clear();
                    lines.putAll(result.alignmentLines());
                }
            }
        }
        delegate.measureResult = result;
    }

    public void applyPlacement() {
        u0().placeChildren();
    }

    /**
     * The notifications run only when the packed offset actually changes. Whenever Y is false, a
     * PlaceResultTask is queued with u0(), so a call before any result is stored throws
     * IllegalStateException.
     */
    public final void setPosition(long position) {
        if (!IntOffsets.isEqual(this.position, position)) {
            this.position = position;
            androidx.compose.ui.node.n lookaheadNode = this.lookaheadNode;
            androidx.compose.ui.node.j lookaheadPass = lookaheadNode.k0.x0.s;
            if (lookaheadPass != null) {
                lookaheadPass.r0();
            }
            androidx.compose.ui.node.m.x0(lookaheadNode);
        }

        if (!Y) {
            LayoutResult result = u0();
            q0(new PlaceResultTask(result, this));
        }
    }

    /**
     * target must be reachable through m0 links, because checkNotNull throws once a node has no m0
     * or its J0() returns null. When skipOffsets is true, a delegate whose y flag is set adds
     * nothing. For example, positions (10,5) on this delegate and (3,4) on the next one sum to
     * (13,9); the target's own position is not added.
     */
    public final long calculateDistanceTo(LookaheadPlacementDelegate target, boolean skipOffsets) {
        long distance = 0;
        LookaheadPlacementDelegate current = this;
        while (!current.equals(target)) {
            if (!current.y || !skipOffsets) {
                distance = IntOffsets.plus(distance, current.position);
            }
            androidx.compose.ui.node.n parentNode = current.lookaheadNode.m0;
            Intrinsics.checkNotNull(parentNode);
            current = parentNode.J0();
            Intrinsics.checkNotNull(current);
        }
        return distance;
    }

    @Override
    public final float R() {
        return this.lookaheadNode.R();
    }

    @Override
    public final boolean S() {
        return true;
    }

    @Override
    public final float b() {
        return this.lookaheadNode.b();
    }

    @Override
    public final void f0(long position, float zIndex, Action1 layerBlock) {
        // The position is stored even when X makes the method return before children are placed.
        // zIndex and layerBlock are not used.
        setPosition(position);
        if (X) {
            return;
        }
        applyPlacement();
    }

    @Override
    public final androidx.compose.ui.node.i g0() {
        return this.lookaheadNode.k0;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.lookaheadNode.k0.q0;
    }

    @Override
    public final androidx.compose.ui.node.m r0() {
        androidx.compose.ui.node.n parent = this.lookaheadNode.l0;
        if (parent != null) {
            return parent.J0();
        }
        return null;
    }

    @Override
    public final AlignmentLinesOwner s0() {
        return this.alignmentLinesOwner;
    }

    @Override
    public final boolean t0() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutResult u0() {
        LayoutResult measureResult = this.measureResult;
        if (measureResult == null) {
            throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return measureResult;
    }

    @Override
    public final androidx.compose.ui.node.m v0() {
        androidx.compose.ui.node.n child = this.lookaheadNode.m0;
        if (child != null) {
            return child.J0();
        }
        return null;
    }

    @Override
    public final long w0() {
        return this.position;
    }

    @Override
    public final Object x() {
        return this.lookaheadNode.x();
    }

    @Override
    public final void y0() {
        // This repeats placement at the stored position, with zIndex 0 and no layer block.
        f0(this.position, 0.0f, null);
    }
}
