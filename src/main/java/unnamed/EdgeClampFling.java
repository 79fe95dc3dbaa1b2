/*
 * Works out how far an item must shift to line up with an edge of its container.
 */
package unnamed;

public final class EdgeClampFling implements bk {
    @Override
    public final float a(float offset, float size, float containerSize) {
        bk.a.getClass();
        float trailingEdge = size + offset;
        if (offset >= 0.0f && trailingEdge <= containerSize) {
            return 0.0f;
        }
        if (offset < 0.0f && trailingEdge > containerSize) {
            return 0.0f;
        }
        return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
    }

    @Override
    public final r8 b() {
        bk.a.getClass();
        return ak.b;
    }
}
