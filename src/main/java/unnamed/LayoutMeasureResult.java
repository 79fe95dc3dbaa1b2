/*
 * Holds the width, height, alignment lines and placement block of a measured layout, and runs that
 * block when placeChildren is called. The block's argument comes from the node reached through the
 * layout coordinates. When the coordinator is looking ahead and the node's M0 is set, the block
 * gets M0's Z; otherwise it gets the node's own Z.
 */
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult implements MeasureResult2 {

	public final Callback1 placementBlock;
	public final androidx.compose.ui.layout.g layoutCoordinates;
	public final int width;
	public final int height;
	public final Map alignmentLines;
	public final LayoutCoordinator coordinator;

	public LayoutMeasureResult(int width, int height, Map alignmentLines, LayoutCoordinator layoutCoordinator, androidx.compose.ui.layout.g coordinates, Callback1 placementBlock) {
		this.width = width;
		this.height = height;
		this.alignmentLines = alignmentLines;
		this.coordinator = layoutCoordinator;
		this.layoutCoordinates = coordinates;
		this.placementBlock = placementBlock;
	}

	@Override // unnamed.MeasureResult2
	public final Map getAlignmentLines() {
		return this.alignmentLines;
	}

	@Override // unnamed.MeasureResult2
	public final int getHeight() {
		return this.height;
	}

	@Override // unnamed.MeasureResult2
	public final Callback1 getRulers() {
		// This result never supplies rulers, so callers always get null here.
		return null;
	}

	@Override // unnamed.MeasureResult2
	public final int getWidth() {
		return this.width;
	}

	@Override // unnamed.MeasureResult2
	public final void placeChildren() {
		androidx.compose.ui.node.m lookahead;
		boolean lookingAhead = this.coordinator.isLookingAhead();
		Callback1 block = this.placementBlock;
		androidx.compose.ui.layout.g coordinates = this.layoutCoordinates;
		// Looking ahead alone is not enough: if M0 is null the else branch runs and the block
		// receives the node's own Z instead.
		if (lookingAhead && (lookahead = ((androidx.compose.ui.node.f) coordinates.c_2.w0.c).M0) != null) {
			block.invoke(lookahead.Z);
		} else {
			block.invoke(((androidx.compose.ui.node.f) coordinates.c_2.w0.c).Z);
		}
	}
}
