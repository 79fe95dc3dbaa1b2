/*
 * Static design tokens for a floating action button: a size of 56, a fully rounded corner shape,
 * and colour-scheme keys for primary and secondary content in enabled and disabled states.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class FabTokens2 {
    public static final ColorSchemeKeyTokens contentColor;
    public static final ColorSchemeKeyTokens disabledContentColor;
    public static final ColorSchemeKeyTokens disabledSecondaryContentColor;
    public static final ColorSchemeKeyTokens secondaryContentColor;
    public static final float size;
    public static final ShapeKeyTokens shape;

    static {
        float baseSize = Dimens.base;
        size = 56;
        shape = ShapeKeyTokens.CornerFull;
        // Enabled and disabled content share the OnSurface key, so both states resolve to the same
        // colour role.
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface;
        contentColor = colorSchemeKeyTokens;
        disabledContentColor = colorSchemeKeyTokens;
        // Secondary content likewise uses OnSurfaceVariant for both enabled and disabled states.
        ColorSchemeKeyTokens colorSchemeKeyTokens2 = ColorSchemeKeyTokens.OnSurfaceVariant;
        secondaryContentColor = colorSchemeKeyTokens2;
        disabledSecondaryContentColor = colorSchemeKeyTokens2;
    }
}
