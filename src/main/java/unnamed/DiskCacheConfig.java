/*
 * Collects disk cache settings and builds a DiskCache whose size limit is derived from the
 * capacity of the directory's volume.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class DiskCacheConfig {

    public CacheDirectory directory;

    public long minSize;

    public long maxSize;

    public double maxDiskFraction;

    public EvictionPolicy evictionPolicy;

    public StatsRecorder statsRecorder;

    public final DiskCache build() {
        CacheDirectory directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }

        double d = this.maxDiskFraction;
        long max;
        // Total volume bytes are blockCount times blockSize, scaled by maxDiskFraction and passed
        // through coerceIn with minSize and maxSize; 0.02 of 64 GiB is about 1.37 GB before that.
        // Any exception here falls back to minSize, and a non-positive fraction gives 0.
        if (d > 0.0d) {
            try {
                File directoryFile = directory.toFile();
                directoryFile.mkdir();
                StatFs statFs = new StatFs(directoryFile.getAbsolutePath());
                max = MathUtils.coerceIn((long) (d * ((double) statFs.getBlockCountLong()) * ((double) statFs.getBlockSizeLong())), this.minSize, this.maxSize);
            } catch (Exception e) {
                max = minSize;
            }
        } else {
            max = 0L;
        }

        EvictionPolicy evictionPolicy2 = this.evictionPolicy;

        return new DiskCache(max, statsRecorder, evictionPolicy2, directory);
    }
}
