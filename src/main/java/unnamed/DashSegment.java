/*
 * A Maps pattern item that keeps its raw kind and its clamped length, and prints itself as a Dash
 * or a Gap.
 */
package unnamed;

import com.google.android.gms.maps.model.PatternItem;

/**
 * A dash or gap pattern item whose length is never negative.
 */

public final class DashSegment extends PatternItem {
    @Override
    public final String toString() {
        if (this.kind == 0) {
            return "[Dash: length=" + this.length + "]";
        }
        return "[Gap: length=" + this.length + "]";
    }

    public DashSegment(float length, int type) {
        // Type 1 reaches PatternItem as 2 and every other type reaches it as 0, while kind keeps
        // the raw value that toString tests.
        super(type == 1 ? 2 : 0, Math.max(length, 0.0F));
        this.kind = type;
        this.length = Math.max(length, 0.0F);
    }
    public final int kind;
    public final float length;

}
