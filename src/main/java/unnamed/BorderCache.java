/*
 * Mutable holder for four nullable drawing objects: an image bitmap, a canvas, a draw scope and a
 * path. They start null and are assigned from outside, and equals, hashCode and toString all treat
 * the four fields together as the value.
 */
package unnamed;

public final class BorderCache {
    public U6 imageBitmap = null;
    public h6 canvas = null;
    public Wo canvasDrawScope = null;
    public e7 borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // All four fields are compared pairwise with x70.e, and equality needs every pair to
        // match.
        return x70.e(this.imageBitmap, borderCache.imageBitmap) && x70.e(this.canvas, borderCache.canvas) && x70.e(this.canvasDrawScope, borderCache.canvasDrawScope) && x70.e(this.borderPath, borderCache.borderPath);
    }

    @Override
    public final int hashCode() {
        U6 bitmap = this.imageBitmap;
        // Each null field adds 0, and the running sum is multiplied by 31 before the next field is
        // added, so field order affects the hash; with all four null the result is 0.
        int hash = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        h6 currentCanvas = this.canvas;
        int hash2 = (hash + (currentCanvas == null ? 0 : currentCanvas.hashCode())) * 31;
        Wo drawScope = this.canvasDrawScope;
        int hash3 = (hash2 + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
        e7 path = this.borderPath;
        return hash3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
