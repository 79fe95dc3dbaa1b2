/*
 * Applies a view-dependent transformation to an array of point coordinates.
 */
package unnamed;

import android.view.View;

public interface ViewPointTransformer {
    void transformPoints(View view, float[] points);
}
