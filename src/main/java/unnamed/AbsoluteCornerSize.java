/*
 * Supplies a fixed corner radius to the Material shape system, whatever bounds are passed in, and
 * compares instances by that radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

public final class AbsoluteCornerSize implements CornerSize {
    public final float radius;

    public AbsoluteCornerSize(float f) {
        this.radius = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The rectangle is not read, so any shape size gets this same radius.
        return this.radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.radius == ((AbsoluteCornerSize) obj).radius;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding the boxed radius.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
