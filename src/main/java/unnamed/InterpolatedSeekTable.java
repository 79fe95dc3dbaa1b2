/*
 * Seek map built on two parallel arrays, one of times and one of mapped values, which must be the
 * same length. interpolate takes the entry that Cf1.d picks for a time and blends linearly toward
 * the next entry. e maps a time to its value. j runs the same lookup with the arrays swapped,
 * turning a clamped position into a single seek point used as both ends of the result.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatedSeekTable implements pU0 {
    public final long durationUs;
    public final long[] timesUs;
    public final long[] valuesUs;

    public InterpolatedSeekTable(long durationUs, long[] timesUs, long[] valuesUs) {
        this.timesUs = timesUs;
        this.valuesUs = valuesUs;
        // an unset duration is taken from the last value
        if (durationUs == -9223372036854775807L) {
            // The duration comes from the last value, so an empty valuesUs throws
            // ArrayIndexOutOfBoundsException.
            durationUs = Cf1.E(valuesUs[valuesUs.length - 1]);
            this.durationUs = durationUs;
            return;
        }
        this.durationUs = durationUs;
    }

    public static Pair interpolate(long timeUs, long[] timesUs, long[] valuesUs) {
        double fraction;
        int index = Cf1.d(timesUs, timeUs, true);
        long floorTime = timesUs[index];
        long floorValue = valuesUs[index];
        int nextIndex = index + 1;
        // At the last entry there is no neighbour to blend with, so the entry's own time and value
        // come back rather than timeUs.
        if (nextIndex == timesUs.length) {
            return Pair.create(floorTime, floorValue);
        }
        long nextTime = timesUs[nextIndex];
        long nextValue = valuesUs[nextIndex];
        // Equal neighbouring times would divide by zero, so the floor value is used as it is.
        if (nextTime == floorTime) {
            fraction = 0.0d;
        } else {
            fraction = ((double) timeUs - floorTime) / (nextTime - floorTime);
        }
        long baseValue = floorValue;
        // Example: times {0, 100}, values {0, 1000} and timeUs 25 at index 0 give fraction 0.25
        // and value 0 + 250, so the result is (25, 250).
        return Pair.create(timeUs, ((long) (fraction * (nextValue - baseValue))) + baseValue);
    }

    @Override
    public final long c() {
        return -1L;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final long e(long timeUs) {
        return Cf1.E(((Long) interpolate(timeUs, this.timesUs, this.valuesUs).second).longValue());
    }

    @Override
    public final jU0 j(long timeUs) {
        // The position is clamped to 0..durationUs and looked up among the values, then
        // interpolated into times. pair.first is the looked-up value and pair.second the matching
        // time.
        Pair pair = interpolate(Cf1.N(Cf1.h(timeUs, 0L, this.durationUs)), this.valuesUs, this.timesUs);
        long time = Cf1.E(((Long) pair.first).longValue());
        mU0 seekPoint = new mU0(time, ((Long) pair.second).longValue());
        return new jU0(seekPoint, seekPoint);
    }

    @Override
    public final int k() {
        return -2147483647;
    }

    @Override
    public final long l() {
        return this.durationUs;
    }
}
