/*
 * Holds one opaque purple color int, Color.rgb(153, 51, 153) with alpha 255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ThemeColors {

    public static final int PURPLE = Color.rgb(153, 51, 153);
}
