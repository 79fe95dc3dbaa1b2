/*
 * Layout params for RecyclerView children that add a view holder, decoration insets and two flags
 * to the usual margins.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder mViewHolder;
    public final Rect mDecorInsets = new Rect();
    /**
     * Starts true, so the insets count as stale until something recomputes them.
     */
    public boolean mInsetsDirty = true;
    public boolean mPendingInvalidate = false;

    public RecyclerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public RecyclerLayoutParams(RecyclerLayoutParams recyclerLayoutParams) {
        // The cast selects the LayoutParams overload, so only width and height are copied; margins
        // and the added fields start at their defaults.
        super((ViewGroup.LayoutParams) recyclerLayoutParams);
    }

    public RecyclerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RecyclerLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
