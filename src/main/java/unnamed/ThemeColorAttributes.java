/*
 * Applies theme color attributes onto the target's ColorHolder on top of the base presenter's own
 * attribute handling.
 */
package unnamed;

import android.content.res.TypedArray;

public final class ThemeColorAttributes extends BasePresenter {
    @Override
    public BasePresenter getThis() {
        return this;
    }

    @Override
    public BasePresenter applyAttributes(TypedArray a) {
        super.applyAttributes(a);
        // Only the RGB part is taken from index 2. For example, a base of 0x80112233 with an
        // attribute of 0xFFAABBCC gives 0x80AABBCC.
        if (a.hasValue(0x2)) {
            ColorHolder holder = (ColorHolder) this.target;
            // Replace the RGB part while keeping the current alpha
            holder.baseColor = (a.getColor(0x2, holder.baseColor) & 0xFFFFFF) | (holder.baseColor & 0xFF000000);
        }
        if (a.hasValue(0xC)) {
            ColorHolder holder = (ColorHolder) this.target;
            // The highlight color, unlike the base color, is replaced whole, alpha included.
            holder.highlightColor = a.getColor(0xC, holder.highlightColor);
        }
        return this;
    }

    public ThemeColorAttributes(int i) {
        super(i);
    }
}
