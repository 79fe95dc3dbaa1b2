/*
 * Estimates a byte position for a target time by linear interpolation between a floor and a
 * ceiling of time and position. The constructor fixes floorTime at 0 and computes the first
 * estimate at once.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class ValueInterpolator {

	public final long seekTime;

	public final long targetTime;

	public long floorTime;

	public long ceilingTime;

	public long floorPosition;

	public long ceilingPosition;

	public final long bytesPerStep;

	public long nextSearchPosition;

	public ValueInterpolator(long seekTime, long targetTime, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerStep) {
		this.seekTime = seekTime;
		this.targetTime = targetTime;
		this.floorTime = 0L;
		this.ceilingTime = ceilingTime;
		this.floorPosition = floorPosition;
		this.ceilingPosition = ceilingPosition;
		this.bytesPerStep = bytesPerStep;
		this.nextSearchPosition = ValueInterpolator.interpolate(this.targetTime, this.floorTime, this.ceilingTime, this.floorPosition, this.ceilingPosition, this.bytesPerStep);
	}

	public static long interpolate(long target, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerStep) {
		// With one position or one time unit or less between the bounds, the floor position is
		// returned unchanged.
		if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
			return floorPosition;
		}
		// Float division keeps the fraction of the bytes-per-time ratio that integer division
		// would drop.
		long estimate = (long) ((target - floorTime) * (((float) (ceilingPosition - floorPosition)) / (ceilingTime - floorTime)));
		// The estimate is pulled back by bytesPerStep and by a twentieth of itself, then clamped
		// to floorPosition through ceilingPosition minus 1; for example, target 500 with times 0
		// to 1000, positions 0 to 10000 and bytesPerStep 100 gives 5000 minus 100 minus 250, which
		// is 4650.
		return Util.constrainValue(estimate + floorPosition - bytesPerStep - (estimate / 20), floorPosition, ceilingPosition - 1);
	}
}
