/*
 * Maps stream timestamps onto one timeline by adding an offset fixed from the first sample. reset
 * stores the desired first timestamp and sets the offset to the sentinel -9223372036854775807, or
 * to 0 when given Long.MAX_VALUE; the next adjustTimestamp then computes the offset.
 * adjustTsTimestamp and unwrapTimestamp first turn 90 kHz ticks that wrap at 2^33 into
 * microseconds. Every method is synchronized on the instance, and notifyAll wakes any thread
 * waiting on this monitor once the offset is set.
 */
package unnamed;

import java.util.Objects;

public final class PtsTimestampAdjuster {
    public final ThreadLocal threadLocalTimestamp;
    public long timestampOffset;
    public long lastAdjustedTimestamp;
    public long lastUnadjustedTimestamp;

    public PtsTimestampAdjuster(long time) {
        threadLocalTimestamp = new ThreadLocal<>();
        reset(time);
    }

    public synchronized long adjustTimestamp(long timestampUs) {
        // The sentinel is passed through unchanged and does not set the offset.
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isInitialized()) {
            // When the stored first timestamp is Long.MAX_VALUE - 1, the current thread's value is
            // used instead, and it must be set.
            long firstSampleTimestampUs =
                    lastUnadjustedTimestamp == 9223372036854775806L
                            ? (Long) Objects.requireNonNull(threadLocalTimestamp.get())
                            : lastUnadjustedTimestamp;
            // Example: first timestamp 1,000,000 and first sample 300 give an offset of 999,700,
            // so a later sample of 400 maps to 1,000,100.
            timestampOffset = firstSampleTimestampUs - timestampUs;
            notifyAll();
        }
        // Stores the input before the offset is added, and the wrap logic converts it back to
        // ticks.
        lastAdjustedTimestamp = timestampUs;
        return timestampUs + timestampOffset;
    }

    public synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }

        if (lastAdjustedTimestamp != -9223372036854775807L) {
            // The wrap count for the current PTS may be closestWrapCount or (closestWrapCount - 1),
            // and we need to snap to whichever is closest to the last timestamp. Calculate the
            // nominal PTS from the previous value in order to guess the wrap count.
            long lastPts = lastAdjustedTimestamp * 90000 / 1000000L;
            // Example: with lastPts at 2^33 - 100, closestWrapCount is 1. An input of 50 then
            // gives candidates 50 and 50 + 2^33, and the second is closer, so the counter is
            // treated as having wrapped.
            long closestWrapCount = (lastPts + 4294967296L) / 8589934592L;
            long ptsWrapBelow = pts90Khz + (closestWrapCount - 1) * 8589934592L;
            long ptsWrapAbove = pts90Khz + closestWrapCount * 8589934592L;
            pts90Khz =
                    Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)
                            ? ptsWrapBelow
                            : ptsWrapAbove;
        }
        // 90,000 ticks make one second, so 90 ticks become 1,000 microseconds.
        long timeUs = pts90Khz * 1000000L / 90000;
        return adjustTimestamp(timeUs);
    }

    public synchronized long unwrapTimestamp(long timeStamp) {
        if (timeStamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastAdjustedTimestamp != -9223372036854775807L) {
            // Use the wrap count of the last timestamp, unless that puts the current timestamp
            // before the last one, in which case use the next wrap count.
            long lastScaled90khzTimestamp = lastAdjustedTimestamp * 90000 / 1000000L;
            // Unlike adjustTsTimestamp, this never picks a value before the last timestamp: it
            // takes the lower candidate only when that is not earlier.
            long wrapCount = lastScaled90khzTimestamp / 8589934592L;
            long unwrappedTimestampBelow = timeStamp + wrapCount * 8589934592L;
            long unwrappedTimestampAbove = timeStamp + (wrapCount + 1) * 8589934592L;
            timeStamp =
                    unwrappedTimestampBelow >= lastScaled90khzTimestamp
                            ? unwrappedTimestampBelow
                            : unwrappedTimestampAbove;
        }
        long timeUs = timeStamp * 1000000L / 90000;
        return adjustTimestamp(timeUs);
    }

    public synchronized long getLastUnadjusted() {
        // Returns the sentinel when the stored first timestamp is Long.MAX_VALUE or Long.MAX_VALUE
        // - 1, and otherwise returns that value.
        return lastUnadjustedTimestamp == Long.MAX_VALUE
                || lastUnadjustedTimestamp == 9223372036854775806L
                ? -9223372036854775807L
                : lastUnadjustedTimestamp;
    }

    public synchronized long getTimestampOffset() {
        return timestampOffset;
    }

    public synchronized boolean isInitialized() {
        return timestampOffset != -9223372036854775807L;
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        lastUnadjustedTimestamp = firstSampleTimestampUs;
        timestampOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        lastAdjustedTimestamp = -9223372036854775807L;
    }
}
