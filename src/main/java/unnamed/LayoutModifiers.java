package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class LayoutModifiers implements DialogScope {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    @Override
    public final Modifier horizontalAlign(Modifier $this$horizontalAlign, Alignment.Horizontal horizontal) {
        return $this$horizontalAlign.then(new HorizontalAlignElement(horizontal));
    }

    /**
     * The weight is fixed at 1.0, so this check always passes. It keeps the rule that weights must
     * be greater than zero.
     */
    @Override
    public final Modifier layoutWeight(Modifier $this$layoutWeight, boolean fill) {
        if (!((1.0f > 0.0f ? 1 : (1.0f == 0.0f ? 0 : -1)) > 0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        return $this$layoutWeight.then(new LayoutWeightElement(fill, 1.0f));
    }
}
