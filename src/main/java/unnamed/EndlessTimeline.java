/*
 * An unseekable seek map that also acts as a timed source: its duration is -1, scaleBy returns 0
 * for every input, and getCount returns Integer.MIN_VALUE + 1. The constructor argument is passed
 * straight to the unseekable base.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.Unseekable;

public final class EndlessTimeline extends Unseekable implements TimedSource {
    @Override
    public final long getDurationMillis() {
        return -1L;
    }

    @Override
    public final long scaleBy(long milliseconds) {
        return 0L;
    }

    @Override
    public final int getCount() {
        return Integer.MIN_VALUE + 1;
    }

    public EndlessTimeline(long currentTime) {
        super(currentTime);
    }
}
