/*
 * Chooses, per image result, between a plain transition and a timed crossfade whose duration is
 * fixed at construction.
 */
package unnamed;

import coil.decode.DataSource;

public final class CrossfadeTransitionFactory implements TransitionFactory {
    public final int durationMillis;

    /**
     * Rejects 0 and negative durations with IllegalArgumentException.
     */
    public CrossfadeTransitionFactory(int i) {
        this.durationMillis = i;
        if (i <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final ob1 transform(DrawableProvider drawableProvider, z40 imageResult) {
        // Only a P31 result whose source is not the memory cache gets a TransitionJob; any other
        // result type, and every memory-cache hit, gets Zv0.
        if (!(imageResult instanceof P31)) {
            return new Zv0(drawableProvider, imageResult);
        }
        P31 drawableResult = (P31) imageResult;
        if (drawableResult.c == DataSource.MEMORY_CACHE) {
            return new Zv0(drawableProvider, imageResult);
        }
        return new TransitionJob(drawableProvider, imageResult, this.durationMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CrossfadeTransitionFactory) && this.durationMillis == ((CrossfadeTransitionFactory) obj).durationMillis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal durations give equal hashes, matching equals; for example, 300 hashes to 300 × 31
        // + 1237 = 10537.
        return this.durationMillis * 31 + 1237;
    }
}
