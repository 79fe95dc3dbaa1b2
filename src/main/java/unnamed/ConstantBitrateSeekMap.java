/*
 * Seek map for a stream read at one fixed bitrate, where byte offset and time convert linearly:
 * microseconds = bytes after data start × 8,000,000 / bitrate. The constructor derives data size
 * and duration once, getSeekPoints turns a time into frame-aligned byte positions, and scaleBy
 * converts a position back into time. A content length of -1 leaves the duration unset, and
 * seeking then depends on allowSeeking.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements TimedSource, SeekMap {
    public final boolean allowSeeking;
    public final int approxBitrate;
    public final int bitrate;
    public final int bytesPerFrame;
    public final long contentLength;
    public final long dataEndPosition;
    public final long dataSize;
    public final long dataStartPosition;
    public final long durationUs;

    public ConstantBitrateSeekMap(long contentLength, long dataStartPosition, int bitrate, int frameSize, boolean allowSeeking) {
        this.contentLength = contentLength;
        this.dataStartPosition = dataStartPosition;
        // A frame size of -1 becomes 1, so seek positions are aligned to single bytes.
        this.bytesPerFrame = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        this.allowSeeking = allowSeeking;
        if (contentLength == -1) {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = contentLength - dataStartPosition;
            // Bitrate is in bits per second and must be nonzero. For example, 1,000,000 data bytes
            // at 128,000 b/s gives 8×10^12 / 128,000 = 62,500,000 µs.
            this.durationUs = (Math.max(0L, this.dataSize) * 8000000) / bitrate;
        }
        this.approxBitrate = bitrate;
        this.dataEndPosition = contentLength == -1 ? -1L : contentLength;
    }

    @Override
    public final long getDurationMillis() {
        // Returns dataEndPosition, which is the content length in bytes, or -1 when the length is
        // unknown.
        return this.dataEndPosition;
    }

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1 || this.allowSeeking;
    }

    @Override
    public final long scaleBy(long position) {
        return (Math.max(0L, position - this.dataStartPosition) * 8000000) / this.bitrate;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long size = this.dataSize;
        long start = this.dataStartPosition;
        // With an unknown length and no allowSeeking, the only seek point is time 0 at the data
        // start.
        if (size == -1 && !this.allowSeeking) {
            SeekPoint seekPoint = new SeekPoint(0L, start);
            return new SeekPoints(seekPoint, seekPoint);
        }
        int rate = this.bitrate;
        // For example, with bitrate 128,000, frame 417, start 100, size 1,000,000 and target
        // 1,000,000 µs, the target is 16,000 bytes, aligned down to 15,846, giving position 15,946
        // at 990,375 µs. That is before the target, so the next frame, at 16,363 and 1,016,437 µs,
        // becomes the second point.
        long targetBytes = (rate * timeUs) / 8000000;
        long frameSize = this.bytesPerFrame;
        long alignedBytes = (targetBytes / frameSize) * frameSize;
        // Capping at size − frameSize keeps the point at least one frame before the end, and the
        // max with 0 keeps it at or after the start.
        long position = Math.max(size != -1 ? Math.min(alignedBytes, size - frameSize) : alignedBytes, 0L) + start;
        long positionTimeUs = (Math.max(0L, position - start) * 8000000) / rate;
        SeekPoint seekPoint2 = new SeekPoint(positionTimeUs, position);
        if (size != -1 && positionTimeUs < timeUs) {
            long nextPosition = position + frameSize;
            if (nextPosition < this.contentLength) {
                long nextTimeUs = (Math.max(0L, nextPosition - start) * 8000000) / rate;
                SeekPoint seekPoint3 = new SeekPoint(nextTimeUs, nextPosition);
                return new SeekPoints(seekPoint2, seekPoint3);
            }
        }
        return new SeekPoints(seekPoint2, seekPoint2);
    }

    @Override
    public final int getCount() {
        return this.approxBitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
