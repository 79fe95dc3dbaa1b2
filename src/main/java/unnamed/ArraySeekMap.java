package unnamed;

/**
 * timesUs and positions are parallel arrays. An index found in one is used directly in the other,
 * so both must have equal length.
 */
public final class ArraySeekMap implements TimedSource {
    public final long durationUs;
    public final long firstByte;
    public final int bitrate;
    public final long[] positions;
    public final long[] timesUs;

    public ArraySeekMap(long[] timesUs, long[] positions, long durationUs, long firstByte, int bitrate) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.firstByte = firstByte;
        this.bitrate = bitrate;
    }

    @Override
    public long getDurationMillis() {
        return this.firstByte;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long scaleBy(long l) {
        int index = ArrayUtil.d(this.positions, l, true);
        return this.timesUs[index];
    }

    @Override
    public jU0 getSeekPoints(long l) {
        int tS = ArrayUtil.d(this.timesUs, l, true);
        long time = this.timesUs[tS];
        SeekPoint seekPoint = new SeekPoint(time, this.positions[tS]);
        // An exact time match or the last entry gives the same point twice. Otherwise the next
        // entry is returned as the second point, so the pair surrounds l.
        if (time < l && tS != this.timesUs.length - 1) {
            int i = tS + 1;
            SeekPoint next = new SeekPoint(this.timesUs[i], this.positions[i]);
            return new jU0(seekPoint, next);
        }
        return new jU0(seekPoint, seekPoint);
    }

    @Override
    public int getCount() {
        return this.bitrate;
    }

    @Override
    public long getStartPosition() {
        return this.durationUs;
    }
}
