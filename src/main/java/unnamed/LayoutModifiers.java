/*
 * Compose column-scope helpers on one shared INSTANCE with no fields. The member overrides forward
 * unchanged to ColumnScopeInstance.INSTANCE. The two extra methods chain either a
 * horizontal-alignment element or a fixed-weight layout element onto the given modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public final class LayoutModifiers implements ColumnScope {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    public final Modifier horizontalAlign(Modifier $this$horizontalAlign, Alignment.Horizontal horizontal) {
        // then appends the element after whatever the modifier chain already holds.
        return $this$horizontalAlign.then(new HorizontalAlignElement(horizontal));
    }

    public final Modifier layoutWeight(Modifier $this$layoutWeight, boolean fill) {
        // The check compares two constants, so it always passes. The weight is always 1.0, and
        // only fill comes from the caller.
        if (!((1.0f > 0.0f ? 1 : (1.0f == 0.0f ? 0 : -1)) > 0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        return $this$layoutWeight.then(new LayoutWeightElement(1.0f, fill));
    }

    /** The column scope's own members, as Compose's ColumnScopeInstance gives them. */
    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1 alignmentLineBlock) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
