/*
 * Supplies a Drawable while also meeting the Displayable contract.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider extends Displayable {
    Drawable getDrawable();
}
