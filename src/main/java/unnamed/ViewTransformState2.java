/*
 * Mutable view transform values: the constructor sets identity scale, zero offsets, an 8f corner
 * radius and a PackedDefaults.DEFAULT timestamp, while alpha, width and height start at 0.
 */
package unnamed;

public final class ViewTransformState2 {
    public float alpha;
    public float cornerRadius;
    public float height;
    public float offsetX;
    public float offsetY;
    public float scaleX;
    public float scaleY;
    public long timestamp;
    public float width;

    public ViewTransformState2() {
        this.timestamp = PackedDefaults.DEFAULT;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cornerRadius = 8.0f;
    }
}
