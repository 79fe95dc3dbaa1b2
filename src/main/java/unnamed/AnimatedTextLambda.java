/*
 * Renders a text label inside an AnimatedVisibility content slot, with the variant chosen by kind.
 * Kinds 0 and 1 run identical code: a padded modifier, an 11sp size and the hint text colour. Any
 * other kind passes no modifier and uses 9sp with the header font weight. In every branch a null
 * text becomes an empty label.
 */
package unnamed;

public final class AnimatedTextLambda implements ThreeArgFunction {
    /**
     * Selects the branch in invoke; only 0 and 1 are separate cases, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final String text;

    public AnimatedTextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Called with the AnimatedVisibility receiver, the Composer and the boxed change flags; each
     * argument is cast to its expected type, so an argument of the wrong type fails with
     * ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Throws NullPointerException naming the receiver when it is null, before any
                // composition work.
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                Modifier modifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(ModifierCompanion.INSTANCE, 16,
                        0.0F, 2), 0.0F, 0.0F, 0.0F, 20, 7);
                String text = this.text;
                // Null text is shown as an empty string rather than passed on.
                String label = text == null ? "" : text;
                long fontSize = TextUnits.sp(11);
                androidx.compose.material.J.b(label, modifier, ColorPalette.hintText, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3504, 0, 131056);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                Modifier modifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(ModifierCompanion.INSTANCE, 16,
                        0.0F, 2), 0.0F, 0.0F, 0.0F, 20, 7);
                String text = this.text;
                String label = text == null ? "" : text;
                long fontSize = TextUnits.sp(11);
                androidx.compose.material.J.b(label, modifier, ColorPalette.hintText, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3504, 0, 131056);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                String text = this.text;
                String label = text == null ? "" : text;
                FontWeight fontWeight = FontWeight.headerWeight;
                long fontSize = TextUnits.sp(9);
                // Unlike the other branches, this passes null for the modifier and sets the header
                // font weight at 9sp.
                androidx.compose.material.J.b(label, null, ColorPalette.hintText, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026);
                return Unit.INSTANCE;
            }
        }
    }
}
