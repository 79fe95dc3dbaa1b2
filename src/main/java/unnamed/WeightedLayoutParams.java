/*
 * Adds isFullSpan, isHeader, order and weight to ViewGroup.LayoutParams; both constructors only
 * call super, so these start at false, false, 0 and 0.0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.LayoutParams {
    public boolean isFullSpan;
    public boolean isHeader;
    public int order;
    public float weight;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attributes) {
        super(context, attributes);
    }
}
