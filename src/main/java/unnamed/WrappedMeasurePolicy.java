/*
 * Measure policy that runs a stored block against scopes held by the layout state. measure first
 * copies layout direction, density and font scale into the state's Y scope. When not looking ahead
 * and c_2.o_2 is set, the block runs with Z and the result is wrapped with counter x. Otherwise it
 * runs with Y and is wrapped with counter s.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class WrappedMeasurePolicy extends NoIntrinsicsPolicy {
    public final androidx.compose.ui.layout.g state;
    public final Function2 block;

    public WrappedMeasurePolicy(androidx.compose.ui.layout.g layoutState, Function2 function2, String str) {
        super(str);
        this.state = layoutState;
        this.block = function2;
    }

    @Override
    public final MeasureResult2 measure(LayoutMeasureScope scope, List list, long j) {
        androidx.compose.ui.layout.g layoutState = this.state;
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        SlotMeasureScope slotScope = layoutState.Y;
        slotScope.layoutDirection = layoutDirection;
        slotScope.density = scope.getDensity();
        slotScope.fontScale = scope.getFontScale();
        boolean lookingAhead = scope.isLookingAhead();
        Function2 function2 = this.block;
        if (!lookingAhead && layoutState.c_2.o_2 != null) {
            // The counter is reset before the block runs and read right after, so the wrapper gets
            // the value this call left in it. Lookahead passes always take the second path.
            layoutState.x = 0;
            PackedConstraints constraints = new PackedConstraints(j);
            MeasureResult2 result = (MeasureResult2) function2.invoke(layoutState.Z, constraints);
            int x = layoutState.x;
            return new androidx.compose.ui.layout.f(result, layoutState, x, result);
        }
        layoutState.s = 0;
        MeasureResult2 result2 = (MeasureResult2) function2.invoke(slotScope, new PackedConstraints(j));
        int s = layoutState.s;
        return new ScopedMeasureResult(result2, layoutState, s, result2);
    }
}
