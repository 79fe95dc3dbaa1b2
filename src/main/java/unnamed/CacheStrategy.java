/*
 * Decides, for each numbered mode, which Glide DataSource values a load may accept; the five
 * shared instances carry modes 0 to 4.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategy {

    public static final CacheStrategy remoteOnly = new CacheStrategy(0);
    public static final CacheStrategy noCache = new CacheStrategy(1);
    public static final CacheStrategy nonCached = new CacheStrategy(2);
    public static final CacheStrategy never = new CacheStrategy(3);
    public static final CacheStrategy fallbackRemote = new CacheStrategy(4);
    public final int mode;

    public CacheStrategy(int type) {
        mode = type;
    }

    public final boolean allowsSource(DataSource source) {
        switch (mode) {
            // Mode 4, and any value outside 0 to 3, lands here and, like mode 0, accepts only
            // REMOTE.
            default:
                return source == DataSource.REMOTE;

            case 0:
                return source == DataSource.REMOTE;

            // Only the two cache sources are rejected, so REMOTE, LOCAL and RESOURCE_DISK_CACHE
            // pass.
            case 2:
                return source != DataSource.DATA_DISK_CACHE && source != DataSource.MEMORY_CACHE;

            // Modes 1 and 3 accept no source at all.
            case 1:
            case 3:
                return false;
        }
    }
}
