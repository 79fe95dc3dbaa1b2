/*
 * Holds a fixed measurement: it reports the width, height and alignment lines it was built with.
 * When placeChildren() is called, it runs the stored placement block against the Z value of the
 * stored layout node. It never supplies rulers.
 */
package unnamed;

import java.util.Map;

public final class FixedMeasureResult implements MeasureResult2 {
   public final Callback1 placementBlock;
   public final Map alignmentLines;
   public final int width;
   public final int height;
   public final androidx.compose.ui.node.m layoutNode;

   public FixedMeasureResult(int width, int height, Map alignmentLines, Callback1 placementBlock, androidx.compose.ui.node.m layoutNode) {
      this.width = width;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.placementBlock = placementBlock;
      this.layoutNode = layoutNode;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.alignmentLines;
   }

   @Override
   public final Callback1 getRulers() {
      // Always null, because no rulers are kept.
      return null;
   }

   @Override
   public final void placeChildren() {
      PlacementContext placementContext = this.layoutNode.Z;
      this.placementBlock.invoke(placementContext);
   }
}
