/*
 * Maps between playback time and byte position using a 100-entry seek table, with one entry per
 * percent of the duration and each value a fraction of the data size in 256ths. getSeekPoints
 * turns a time into a position, and scaleBy turns a position back into a time. Both interpolate
 * linearly between neighbouring entries and use 256 as the value after the last entry. Without a
 * table, getSeekPoints returns dataStart plus blockSize at time 0, and scaleBy returns 0.
 */
package unnamed;

public final class SeekTableMap implements TimedSource {
    
    public final int blockSize;
    public final long durationUs;
    public final long dataStart;
    public final int segmentCount;
    public final long dataSize;
    public final long endPosition;
    public final long[] seekTable;

    public SeekTableMap(
                                long dataStart,
                                int blockSize,
                                long durationUs,
                                int segmentCount,
                                long dataSize,
                                long[] seekTable) {
        this.dataStart = dataStart;
        this.blockSize = blockSize;
        this.durationUs = durationUs;
        this.segmentCount = segmentCount;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 means the length is unknown, and endPosition then becomes -1 as well.
        endPosition = dataSize != -1 ? (dataStart + dataSize) : -1;
    }

    /* -----------------------------------------------  TimedSource implementation ----------------------------------------------------------------- */

    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public int getCount() {
        return segmentCount;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint startPoint = new SeekPoint(0, dataStart + blockSize);
            return new SeekPoints(startPoint, startPoint);
        }

        timeUs = ArrayUtil.clamp(timeUs, 0, durationUs);
        // Example: durationUs 10,000,000 and timeUs 2,550,000 give a percent of 25.5, so entries
        // 25 and 26 are blended; with s[25]=60 and s[26]=64, offsetPercent comes out as 62.
        double percent = (timeUs * 100d) / durationUs;
        double offsetPercent;
        if (percent <= 0) {
            offsetPercent = 0;
        } else if (percent >= 100) {
            offsetPercent = 256;
        } else {
            int prevIndex = (int) percent;
            long[] s = seekTable;
            CompatUtils.checkNotNullState(s);
            double prevSeekOffset = s[prevIndex];
            double nextSeekOffset = prevIndex == 99 ? 256 : s[prevIndex + 1];
            double fraction = (percent - prevIndex);
            offsetPercent = prevSeekOffset + (fraction * (nextSeekOffset - prevSeekOffset));
        }

        // Converts the 256ths back to bytes and clamps the result to [blockSize, dataSize - 1], so
        // the seek stays inside the data and after the first block; 62/256 of 25,600 bytes is
        // 6,200, giving dataStart + 6,200.
        long seekPosition = dataStart + ArrayUtil.clamp(Math.round((offsetPercent / 256d) * dataSize),
                blockSize, dataSize - 1);
        SeekPoint seekPoint = new SeekPoint(timeUs, seekPosition);
        return new SeekPoints(seekPoint, seekPoint);
    }

    /* -----------------------------------------------  Seeking  ------------------------------------------------------------------------------------ */

    @Override
    public long scaleBy(long position) {
        position = position - dataStart;
        if (!isSeekable() || position <= blockSize) {
            return 0;
        }
        long[] s = seekTable;
        CompatUtils.checkNotNullState(s);
        double offsetPercent = (position * 256d) / dataSize;
        int startIndex = ArrayUtil.findSegmentIndex(s, (long) offsetPercent, true);
        long startTimeUs = (startIndex * durationUs) / 100;
        long startOffset = s[startIndex];
        long endTimeUs = ((startIndex + 1) * durationUs) / 100;
        long endOffset = startIndex == 99 ? 256 : s[startIndex + 1];
        // Equal neighbouring entries would divide by zero, so fraction is 0 in that case. Reverse
        // of the example above: 6,200 bytes gives an offsetPercent of 62; with index 25 the
        // segment spans 2,500,000 to 2,600,000 µs, and a fraction of 0.5 yields 2,550,000.
        double fraction = startOffset == endOffset ?
                0 : ((offsetPercent - startOffset) / (endOffset - startOffset));
        return startTimeUs + Math.round(fraction * (endTimeUs - startTimeUs));
    }

    @Override
    public long getDurationMillis() {
        return endPosition;
    }
}
