/*
 * Immutable value that pairs a PointF position with a size packed into a long, with value
 * equality, hashing and a readable string form.
 */
package unnamed;

import android.graphics.PointF;

public final class CachedPositionAndSize {
    public final PointF position;
    public final long size;

    public CachedPositionAndSize(PointF position, long size) {
        this.position = position;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedPositionAndSize) {
            CachedPositionAndSize cachedPositionAndSize = (CachedPositionAndSize) obj;
            // Sizes are compared through SizeUtils.isSameSize rather than ==, so equality follows
            // that helper's rule for packed sizes.
            if (this.position.equals(cachedPositionAndSize.position) && SizeUtils.isSameSize(this.size, cachedPositionAndSize.size)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the 64-bit size into an int by XORing its high and low halves, then adds 31 times
        // the position hash.
        return ((int) (this.size ^ (this.size >>> 32))) + (this.position.hashCode() * 31);
    }

    public final String toString() {
        return "CachedPositionAndSize(position=" + this.position + ", size=" + SizeUtils.formatSize(this.size) + ')';
    }
}
