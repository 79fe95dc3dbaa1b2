package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Holds the label-large typography token, assigned once at class load.
 */
public abstract class TypographyDefaults {
    public static final TypographyKeyTokens labelLargeToken;

    static {
        // reading the value makes sure Dimens is initialized
        labelLargeToken = TypographyKeyTokens.LabelLarge;
    }
}
