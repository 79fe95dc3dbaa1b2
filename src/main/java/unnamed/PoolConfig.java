/*
 * Holds fixed settings for a pool: a memory cache, a bitmap pool constant, a response cache, two
 * executors made at construction (one with createExecutor(false), one with createExecutor(true)),
 * an array pool, and numeric limits. The constructor assigns every value from constants.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class PoolConfig {
    public final int maxParallelism;
    public final MemoryCache memoryCache;
    public final UiConfigurator bitmapPool;
    public final AppConfig2 responseCache;
    public final ExecutorService sourceExecutor = BoxWriter.createExecutor(false);
    public final ExecutorService diskExecutor = BoxWriter.createExecutor(true);

    public final ArrayPool arrayPool = new ArrayPool(6);
    public final int maxQueueSize;
    public final int threadCount;
    public final int retryCount;

    public PoolConfig(ErrorLogAction context) {
        String str = MemoryCacheConstants.TAG;
        this.memoryCache = new MemoryCache();
        this.bitmapPool = UiConfigurator.CASE_10;
        this.responseCache = new AppConfig2(14);
        this.maxParallelism = 4;
        // Integer.MAX_VALUE places no practical cap on the queue.
        this.maxQueueSize = Integer.MAX_VALUE;
        // 10 threads on API level 23 and 20 on every other level.
        this.threadCount = Build.VERSION.SDK_INT == 23 ? 10 : 20;
        this.retryCount = 8;
    }
}
