/*
 * Exposes a start point, a bounding rectangle and a text label for one item.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsProvider {
    int getStartX();

    int getStartY();

    Rect getBounds();

    String getLabel();
}
