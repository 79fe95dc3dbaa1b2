/*
 * Margin layout parameters with an added grid index and grid position; the constructors copy from
 * other params or build from a size or XML attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gridIndex;
    public int gridPosition;

    public GridLayoutParams(GridLayoutParams source) {
        super(source);
        this.gridPosition = 0;
        // Copying from another GridLayoutParams keeps its gridPosition, but gridIndex stays zero.
        this.gridPosition = source.gridPosition;
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        // A generic source has no grid data, so gridPosition stays zero.
        this.gridPosition = 0;
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
