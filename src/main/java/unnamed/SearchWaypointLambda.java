/*
 * Composable lambda for the load board search row, taking a row scope, a composer and the changed
 * flags. variant picks the content, and highlighted picks the colour of whatever is drawn.
 */
package unnamed;

import cars.ship.epod.mobile.R;

public final class SearchWaypointLambda implements Function3 {
    public final int variant;
    public final boolean highlighted;

    // Variant 0 draws the arrow icon of the load board search field, any other the "+ add waypoint" label.
    public final Object invoke(Object receiver, Object composerArgument, Object changedArgument) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArgument;
                int intValue = ((Number) changedArgument).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$LoadBoardSearchTextField");
                // Drawing is skipped, with Q called instead, only when the flags masked with 17
                // equal 16 and D returns true; e.g. flags 16 may skip, while flags 17 or 0 always
                // draw.
                if ((intValue & 17) != 16 || !((androidx.compose.runtime.d) composer).D()) {
                    IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                    boolean isHighlighted = this.highlighted;
                    // Loads ic_arrow_baseline with an empty content description, a modifier built
                    // from IdentityModifier with the values -12, 8 and 10, and
                    // highlightedIconColor or defaultIconColor chosen by highlighted.
                    androidx.compose.material.n.b(ResourcePainters.painterResource(R.drawable.ic_arrow_baseline, composer, 6), "", androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.a.j(identityModifier, -(float) 12, 8), 10), isHighlighted ? ColorUtils2.highlightedIconColor : ColorPalette.defaultIconColor, composer, 432, 0);
                    return KotlinUnit.INSTANCE;
                }
                ((androidx.compose.runtime.d) composer).Q();
                return KotlinUnit.INSTANCE;
            default:
                RowScope buttonScope = (RowScope) receiver;
                Composer buttonComposer = (Composer) composerArgument;
                int intValue2 = ((Number) changedArgument).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Same skip rule as variant 0.
                if ((intValue2 & 17) != 16 || !((androidx.compose.runtime.d) buttonComposer).D()) {
                    long fontSize = LoadboardFlags.sp(15);
                    long textColor = ColorPalette.buttonTextColor;
                    // The style carries buttonTextColor, a 15 sp size and styleWeight; the
                    // remaining arguments are fixed.
                    TextStyle textStyle = new TextStyle(textColor, fontSize, TextStyleDefaults.styleWeight, 0L, 5, 0L, 16744440);
                    // The colour argument, highlightedTextColor or defaultTextColor, is passed
                    // separately from the style's buttonTextColor.
                    androidx.compose.material.J.b("+ add waypoint", null, this.highlighted ? ColorPalette.highlightedTextColor : ColorPalette.defaultTextColor, 0, null, TextStyleDefaults.labelWeight, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, buttonComposer, 196614, 0, 65498);
                    return KotlinUnit.INSTANCE;
                }
                ((androidx.compose.runtime.d) buttonComposer).Q();
                return KotlinUnit.INSTANCE;
        }
    }

    /**
     * highlighted comes first and variant second, the reverse of the field order, so argument
     * order matters.
     */
    public SearchWaypointLambda(boolean highlighted, int variant) {
        this.variant = variant;
        this.highlighted = highlighted;
    }
}
