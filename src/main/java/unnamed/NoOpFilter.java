/*
 * Shared handler whose accepts returns false for every object and view holder, with a MediaSupport
 * instance kept as a static fallback.
 */
package unnamed;

public final class NoOpFilter implements Handler2 {
    public static final NoOpFilter INSTANCE = new NoOpFilter();
    public static final MediaSupport fallback = new MediaSupport();

    @Override
    public final boolean accepts(Object obj, ViewHolder viewHolder) {
        return false;
    }
}
