/*
 * Answers requests for the wrapped lookahead node by going to its layout node k0. The four
 * single-int overrides each resolve an on0 from that node's MultiTypeHolder, then pass the primary
 * node's w0.d and l() plus their int to one of on0's methods a, e, g or i. t marks every child
 * coordinator NotUsed and stores the result of n0.d as this delegate's measure result. p0 runs
 * s.z() while M0.Y is raised, then reads the requested alignment line and records it in
 * childAlignmentLines.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.node.LayoutNode$UsageByParent;

public final class NodeCoordinatorWrapper extends LookaheadPlacementDelegate {
   @Override
   public final int s(int height) {
      MultiTypeHolder measurable = this.lookaheadNode.k0.s();
      on0 policy = measurable.resolveState();
      androidx.compose.ui.node.i primary = (androidx.compose.ui.node.i) measurable.primary;
      return policy.a((androidx.compose.ui.node.n) primary.w0.d, primary.l(), height);
   }

   @Override
   public final int q(int y) {
      MultiTypeHolder measurable = this.lookaheadNode.k0.s();
      on0 policy = measurable.resolveState();
      androidx.compose.ui.node.i primary = (androidx.compose.ui.node.i) measurable.primary;
      return policy.e((androidx.compose.ui.node.n) primary.w0.d, primary.l(), y);
   }

   @Override
   public final void applyPlacement() {
      androidx.compose.ui.node.j s = this.lookaheadNode.k0.x0.s;
      x70.i(s);
      s.t0();
   }

   @Override
   public final fH0 t(long j) {
      // o0 runs with j before the children are reset and before n0.d is called with the same j.
      this.o0(j);

      androidx.compose.ui.node.n measurable = this.lookaheadNode;
      ys0 children = measurable.k0.w();
      // Reads entries 0 to n-1 of children.c, using children.o as the count; when n is zero the if
      // skips the do-while entirely.
      int n = children.o;
      if (n > 0) {
         Object[] items = children.c;

         int i = 0;

         do {
            androidx.compose.ui.node.j nodeCoordinator = ((androidx.compose.ui.node.i) items[i]).x0.s;
            x70.i(nodeCoordinator);
            // Every child coordinator starts as NotUsed before the call to n0.d below.
            nodeCoordinator.Z = LayoutNode$UsageByParent.NotUsed;
         } while (++i < n);
      }

      androidx.compose.ui.node.i node = measurable.k0;
      LookaheadPlacementDelegate.setMeasureResult(this, node.n0.d(this, node.l(), j));
      return this;
   }

   @Override
   public final int c(int height) {
      MultiTypeHolder measurable = this.lookaheadNode.k0.s();
      on0 policy = measurable.resolveState();
      androidx.compose.ui.node.i primary = (androidx.compose.ui.node.i) measurable.primary;
      return policy.g((androidx.compose.ui.node.n) primary.w0.d, primary.l(), height);
   }

   @Override
   public final int Q(int x) {
      MultiTypeHolder measurable = this.lookaheadNode.k0.s();
      on0 policy = measurable.resolveState();
      androidx.compose.ui.node.i primary = (androidx.compose.ui.node.i) measurable.primary;
      return policy.i((androidx.compose.ui.node.n) primary.w0.d, primary.l(), x);
   }

   @Override
   public final int p0(B5 alignmentLine) {
      androidx.compose.ui.node.j s = this.lookaheadNode.k0.x0.s;
      x70.i(s);
      boolean flag = s.h0;
      androidx.compose.ui.node.a alignmentLines = s.p0;
      // Flags change only when s.h0 is false. f is set, plus h and i_2 when alignmentLines.b is
      // true, if the layout state is LookaheadMeasuring; otherwise g is set.
      if (!flag) {
         androidx.compose.ui.node.l nodeMeasuringIntrinsics = s.w0;
         if (nodeMeasuringIntrinsics.c == LayoutNode$LayoutState.LookaheadMeasuring) {
            alignmentLines.f = true;
            if (alignmentLines.b) {
               nodeMeasuringIntrinsics.h = true;
               nodeMeasuringIntrinsics.i_2 = true;
            }
         } else {
            alignmentLines.g = true;
         }
      }

      androidx.compose.ui.node.m m2 = s.f().M0;
      // M0.Y is true only while s.z() runs and is cleared afterwards; M0 is looked up again
      // afterwards, and a null M0 skips the step.
      if (m2 != null) {
         m2.Y = true;
      }

      s.z();
      m2 = s.f().M0;
      if (m2 != null) {
         m2.Y = false;
      }

      // A line missing from alignmentLines.i yields Integer.MIN_VALUE, and that sentinel is also
      // what gets cached in childAlignmentLines.
      Integer f = (Integer) alignmentLines.i.get(alignmentLine);
      int value;
      if (f != null) {
         value = f;
      } else {
         value = Integer.MIN_VALUE;
      }

      this.childAlignmentLines.put(alignmentLine, value);
      return value;
   }

   public NodeCoordinatorWrapper(androidx.compose.ui.node.n wrapped) {
      super(wrapped);
   }
}
