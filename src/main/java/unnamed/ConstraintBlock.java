/*
 * Applies one of several fixed constraint setups, chosen by the variant given at construction, to
 * a scope from androidx.constraintlayout.compose. The two ConstraintRefs supply the edge handles,
 * and the variant decides which ref's edges go to e.b and which go to e.c. invoke casts its
 * argument to the constrain scope and passes it to x70.l with the "$this$constrainAs" label. It
 * then hands the chosen edges and offsets to e.b and e.c and returns Nd1.a in every branch.
 */
package unnamed;

import androidx.constraintlayout.compose.e;

public final class ConstraintBlock implements Callback1 {
    public final ConstraintRefs firstRefs;
    public final ConstraintRefs secondRefs;
    /**
     * Selects the branch in invoke. Values 0 and 1 behave the same, as do 3 and 4, and 5 matches
     * the default branch that every other value also takes.
     */
    public final int variant;

    public ConstraintBlock(ConstraintRefs first, ConstraintRefs second, int variant) {
        this.variant = variant;
        this.firstRefs = first;
        this.secondRefs = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the first three branches set this. It is the offset passed with firstRefs.end: 40
        // for variants 0 and 1, and 44 for variant 2.
        int margin;
        switch (this.variant) {
            case 0:
                // Variants 0 to 2 pair firstRefs.end with the margin, and pair secondRefs' top and
                // bottom with 0.
                androidx.constraintlayout.compose.b scope = (androidx.constraintlayout.compose.b) obj;
                x70.l(scope, "$this$constrainAs");
                margin = 40;
                e.c(scope.c, this.firstRefs.end, margin, 4);
                e.b(scope.d, this.secondRefs.top, 0.0f, 6);
                e.b(scope.f, this.secondRefs.bottom, 0.0f, 6);
                return Nd1.a;
            case 1:
                androidx.constraintlayout.compose.b scope2 = (androidx.constraintlayout.compose.b) obj;
                x70.l(scope2, "$this$constrainAs");
                margin = 40;
                e.c(scope2.c, this.firstRefs.end, margin, 4);
                e.b(scope2.d, this.secondRefs.top, 0.0f, 6);
                e.b(scope2.f, this.secondRefs.bottom, 0.0f, 6);
                return Nd1.a;
            case 2:
                androidx.constraintlayout.compose.b scope3 = (androidx.constraintlayout.compose.b) obj;
                x70.l(scope3, "$this$constrainAs");
                margin = 44;
                e.c(scope3.c, this.firstRefs.end, margin, 4);
                e.b(scope3.d, this.secondRefs.top, 0.0f, 6);
                e.b(scope3.f, this.secondRefs.bottom, 0.0f, 6);
                return Nd1.a;
            case 3:
                androidx.constraintlayout.compose.b scope4 = (androidx.constraintlayout.compose.b) obj;
                x70.l(scope4, "$this$constrainAs");
                // Variants 3 and 4 take firstRefs.bottom with 8 and secondRefs' start and end with
                // 0. Variant 5 and the default swap which ref supplies which edges.
                e.b(scope4.d, this.firstRefs.bottom, 8, 4);
                e.c(scope4.c, this.secondRefs.start, 0.0f, 6);
                e.c(scope4.e, this.secondRefs.end, 0.0f, 6);
                return Nd1.a;
            case 4:
                androidx.constraintlayout.compose.b scope5 = (androidx.constraintlayout.compose.b) obj;
                x70.l(scope5, "$this$constrainAs");
                e.b(scope5.d, this.firstRefs.bottom, 8, 4);
                e.c(scope5.c, this.secondRefs.start, 0.0f, 6);
                e.c(scope5.e, this.secondRefs.end, 0.0f, 6);
                return Nd1.a;
            case 5:
                androidx.constraintlayout.compose.b scope6 = (androidx.constraintlayout.compose.b) obj;
                x70.l(scope6, "$this$constrainAs");
                e.c(scope6.c, this.firstRefs.start, 0.0f, 6);
                e.c(scope6.e, this.firstRefs.end, 0.0f, 6);
                e.b(scope6.d, this.secondRefs.bottom, 8, 4);
                return Nd1.a;
            default:
                androidx.constraintlayout.compose.b scope7 = (androidx.constraintlayout.compose.b) obj;
                x70.l(scope7, "$this$constrainAs");
                e.c(scope7.c, this.firstRefs.start, 0.0f, 6);
                e.c(scope7.e, this.firstRefs.end, 0.0f, 6);
                e.b(scope7.d, this.secondRefs.bottom, 8, 4);
                return Nd1.a;
        }
    }
}
