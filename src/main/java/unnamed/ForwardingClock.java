/*
 * Abstract SeekMap that forwards seekability, seek points and duration to a wrapped SeekMap;
 * subclasses may override the last two, but isSeekable is final.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;

public abstract class ForwardingClock implements SeekMap {
    /**
     * Every call dereferences this without a null check, so it must be non-null.
     */
    public final SeekMap delegate;

    public ForwardingClock(SeekMap delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.BitrateProvider
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override // unnamed.BitrateProvider
    public SeekPoints getSeekPoints(long j) {
        return this.delegate.getSeekPoints(j);
    }

    @Override // unnamed.BitrateProvider
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }
}
