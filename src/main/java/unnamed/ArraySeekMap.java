/*
 * Answers seek queries from two parallel arrays, timesUs and positions, where entry i pairs a time
 * with a byte position. Both lookups use Util.binarySearchFloor with stayInBounds set, so a query
 * below the first entry resolves to index 0. The arrays must be non-empty, equal in length and
 * ascending.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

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
        // Floor search over byte positions: for positions {0, 500, 900} and l = 700 the index is
        // 1, so timesUs[1] is returned.
        int index = Util.binarySearchFloor(this.positions, l, true, true);
        return this.timesUs[index];
    }

    @Override
    public SeekPoints getSeekPoints(long l) {
        int tS = Util.binarySearchFloor(this.timesUs, l, true, true);
        long time = this.timesUs[tS];
        SeekPoint seekPoint = new SeekPoint(time, this.positions[tS]);
        // With timesUs {0, 1000, 2000}, l = 1500 lands on index 1; 1000 is below l and not last,
        // so the pair spans 1000 and 2000, while an exact hit or the last entry yields one point
        // twice.
        if (time < l && tS != this.timesUs.length - 1) {
            int i = tS + 1;
            SeekPoint next = new SeekPoint(this.timesUs[i], this.positions[i]);
            return new SeekPoints(seekPoint, next);
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public int getCount() {
        return this.bitrate;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
