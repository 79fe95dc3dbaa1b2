/*
 * Supplies constraint blocks for a ConstraintLayout scope. One class serves four layouts, picked
 * by the variant number fixed at construction. Each branch casts the argument to the scope type
 * and links some of its anchors to the shared ConstraintRefs. The function's result is the Unit
 * singleton.
 */
package unnamed;

public final class ConstraintSetBlock implements UnaryFunction {
    public final int variant;
    public final ConstraintRefs refs;

    public ConstraintSetBlock(ConstraintRefs refs, int variant) {
        this.variant = variant;
        this.refs = refs;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0, 1 and 2 have their own branches. Any other value, 3 or an unexpected one,
        // falls to the default branch, so it still yields a layout rather than an error.
        switch (this.variant) {
            case 0: {
                androidx.constraintlayout.compose.b scope = (androidx.constraintlayout.compose.b) obj;
                ConstraintRefs constraintRefs = this.refs;
                // Variant 0 links three anchors: scope field c to the start reference, then d and
                // f to the top and bottom references with a 0 offset.
                androidx.constraintlayout.compose.e.c(scope.c, constraintRefs.start, 16, 4);
                HorizontalAnchorRef top = constraintRefs.top;
                androidx.constraintlayout.compose.e.b(scope.d, top, 0.0F, 6);
                HorizontalAnchorRef bottom = constraintRefs.bottom;
                androidx.constraintlayout.compose.e.b(scope.f, bottom, 0.0F, 6);
                return KotlinUnit.instance;
            }
            case 1: {
                androidx.constraintlayout.compose.b scope = (androidx.constraintlayout.compose.b) obj;
                ConstraintRefs constraintRefs = this.refs;
                // Variant 1 links two anchors: c to the end reference and f to the bottom
                // reference.
                androidx.constraintlayout.compose.e.c(scope.c, constraintRefs.end, 5, 4);
                HorizontalAnchorRef bottom = constraintRefs.bottom;
                androidx.constraintlayout.compose.e.b(scope.f, bottom, 1, 4);
                return KotlinUnit.instance;
            }
            case 2: {
                androidx.constraintlayout.compose.b scope = (androidx.constraintlayout.compose.b) obj;
                ConstraintRefs constraintRefs = this.refs;
                // Variant 2 mirrors variant 1 but uses scope field e instead of c, linked to the
                // start reference.
                androidx.constraintlayout.compose.e.c(scope.e, constraintRefs.start, 5, 4);
                HorizontalAnchorRef bottom = constraintRefs.bottom;
                androidx.constraintlayout.compose.e.b(scope.f, bottom, 1, 4);
                return KotlinUnit.instance;
            }
            default: {
                androidx.constraintlayout.compose.b scope = (androidx.constraintlayout.compose.b) obj;
                ConstraintRefs constraintRefs = this.refs;
                // The default branch links three anchors: e to end, c to start, and f to the top
                // reference.
                androidx.constraintlayout.compose.e.c(scope.e, constraintRefs.end, 0.0F, 6);
                VerticalAnchorRef start = constraintRefs.start;
                androidx.constraintlayout.compose.e.c(scope.c, start, 0.0F, 6);
                HorizontalAnchorRef top = constraintRefs.top;
                androidx.constraintlayout.compose.e.b(scope.f, top, 4, 4);
                return KotlinUnit.instance;
            }
        }
    }
}
