/*
 * Measure scope that forwards density, font scale, layout direction, look-ahead and layout calls
 * to the SubcomposeScope read once from the state's Y field, with several conversions going
 * through DensityDefaults. subcompose keeps an ordered id list in the state: each call writes its
 * id at position x and advances x. It passes ids it has not seen before to f and returns the
 * children for the id. The state object is shared, and every subcompose call that gets past the X
 * lookup changes it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

/**
 * A receiver scope for measure lambdas that also allows subcomposing during measurement.
 */
public final class SubcomposeMeasureScopeImpl implements SubcomposeMeasureScope, MeasureScope {
    public final androidx.compose.ui.layout.g layoutNode;
    public final SubcomposeScope measureScope;

    public SubcomposeMeasureScopeImpl(androidx.compose.ui.layout.g state) {
        this.layoutNode = state;
        // Captured once, so a later change to state.Y is not seen by this scope.
        this.measureScope = state.Y;
    }

    @Override
    public final long intToSp(int i) {
        return this.measureScope.intToSp(i);
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public final float floatToDp(float f) {
        // Divides by density, so 30 at density 3 gives 10.
        return f / this.measureScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final float dpToPx(float f) {
        // Multiplies by density, so 10 at density 2.5 gives 25.
        return this.measureScope.getDensity() * f;
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final int roundDpToPx(float f) {
        return DensityDefaults.roundDpToPx(this.measureScope, f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }

    @Override
    public final List subcompose(Object obj, Function2 content) {
        androidx.compose.ui.layout.g state = this.layoutNode;
        // An existing X entry with a non-null m() list short-circuits the call: that list is
        // returned and neither x nor the id list changes.
        androidx.compose.ui.node.i existing = (androidx.compose.ui.node.i) state.X.get(obj);
        List m = existing != null ? existing.m() : null;
        if (m != null) {
            return m;
        }
        ObjectVector slotIds = state.k0;
        int i = slotIds.size;
        androidx.compose.ui.node.i root = state.c_2;
        // x may equal the list size but must not exceed it.
        if (i < state.x) {
            throw new IllegalArgumentException("Error: currentPostLookaheadIndex cannot be greater than the size of the" +
                    "postLookaheadComposedSlotIds list.");
        } else {
            // At the end of the list the id is appended; otherwise it overwrites slot x. With ids
            // [a, b, c] and x at 1, subcompose(d) leaves [a, d, c] and x at 2.
            if (i == state.x) {
                slotIds.add(obj);
            } else {
                Object[] objArr = slotIds.content;
                Object obj3 = objArr[state.x];
                objArr[state.x] = obj;
            }
            state.x++;
            HashMap hashMap = state.h0;
            // Only ids missing from h0 go to f, and the result is stored in j0. root then gets
            // Q(true) while its layout state is LayingOut, and otherwise R with true and 6.
            if (!hashMap.containsKey(obj)) {
                PrecomposedSlot f = state.f(obj, content);
                state.j0.put(obj, f);
                if (root.x0.c == LayoutNode$LayoutState.LayingOut) {
                    root.Q(true);
                } else {
                    androidx.compose.ui.node.i.R(root, true, 6);
                }
            }
            androidx.compose.ui.node.i slotNode = (androidx.compose.ui.node.i) hashMap.get(obj);
            if (slotNode == null) {
                // If h0 has no node for the id, even after f, the call returns an empty list.
                return EmptyList.INSTANCE;
            }
            List children = slotNode.x0.r.p0();
            // The child list must be a VectorListView; each element gets F0.b set to true before
            // the same list is returned.
            VectorListView view = (VectorListView) children;
            int i2 = view.vector.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    ((androidx.compose.ui.node.k) view.get(i3)).F0.b = true;
                }
                return children;

        }
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 placementBlock) {
        return this.measureScope.layout(i, i2, map, placementBlock);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return DensityDefaults.dpSizeToSize(j, this.measureScope);
    }

    @Override
    public final float textUnitToPx(long j) {
        return DensityDefaults.textUnitToPx(j, this.measureScope);
    }

    @Override
    public final long floatToSp(float f) {
        return DensityDefaults.floatToSp(this.measureScope, f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return DensityDefaults.sizeToDpSize(j, this.measureScope);
    }

    @Override
    public final float textUnitToDp(long j) {
        return DensityDefaults.textUnitToDp(j, this.measureScope);
    }
}
