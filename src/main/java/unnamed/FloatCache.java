package unnamed;

/** The shared scratch buffer that CreateOrderHelper.getFloatBuffer allocates once and hands out. */
public final class FloatCache {
    public static float[] buffer;

    private FloatCache() {
    }
}
