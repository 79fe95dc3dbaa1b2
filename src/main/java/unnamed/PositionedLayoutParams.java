/*
 * Extends RecyclerView layout params with an extra x and y position for each child view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public final class PositionedLayoutParams extends RecyclerView.LayoutParams {
    public int x;
    public int y;

    public PositionedLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets x to -1; the other constructors leave both x and y at their
        // default of 0.
        this.x = -1;
        this.y = 0;
    }

    public PositionedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositionedLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public PositionedLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
    }
}
