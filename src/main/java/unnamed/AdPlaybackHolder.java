/*
 * Holds one snapshot of a seek index, manifest, period index, position, duration, dynamic flag and
 * an A4 state. All of these are filled in through set and compared field by field in equals and
 * hashCode. The query methods read adPlaybackState: they pick a group with
 * adPlaybackState.a(index) and inspect that group's fields a, e and f to answer index and time
 * questions. positionUs also serves as the upper limit in getAdGroupIndexForPositionUs.
 */
package unnamed;

public final class AdPlaybackHolder {
	public Integer pendingSeekIndex;
	public Object manifest;
	public int periodIndex;
	public long positionUs;
	public long durationUs;
	public boolean isDynamic;
	/**
	 * Starts as the shared A4.c instance until set replaces it.
	 */
	public A4 adPlaybackState = A4.c;
	static {
        MessageBuilder.checkAll(0, 1, 2, 3, 4);
    }
	/**
	 * Returns entry adIndexInAdGroup of the group's f array, or -9223372036854775807L when the
	 * group's a field is -1; an index outside f throws ArrayIndexOutOfBoundsException.
	 */
	public long getAdGroupTimeUs(int adGroupIndex, int adIndexInAdGroup) {
		z4 adGroup = adPlaybackState.a(adGroupIndex);
		if (adGroup.a != -1) {
			return adGroup.f[adIndexInAdGroup];
		}
		return -9223372036854775807L;
	}

	public int getAdGroupIndexForPositionUs(long periodDurationUs) {
		A4 adPlaybackState = this.adPlaybackState;
		long limitUs = this.positionUs;
		adPlaybackState.getClass();
		// Long.MIN_VALUE disables the search. A positionUs equal to -9223372036854775807L means no
		// upper limit; otherwise the argument must lie below positionUs. Example: positionUs 5000
		// and argument 6000 return -1 without scanning.
		if (periodDurationUs != Long.MIN_VALUE && (limitUs == -9223372036854775807L || periodDurationUs < limitUs)) {
			int i = 0;
			int count;
			while (true) {
				count = adPlaybackState.a;
				if (i >= count) {
					break;
				}
				adPlaybackState.a(i).getClass();
				adPlaybackState.a(i).getClass();
				// Only a negative argument lets a group be chosen; the first group whose a field
				// is -1 or exceeds its a(-1) result breaks the loop, and its index is returned.
				if (0L > periodDurationUs) {
					z4 adGroup = adPlaybackState.a(i);
					int adCount = adGroup.a;
					if (adCount == -1 || adGroup.a(-1) < adCount) {
						break;
					}
				}
				i++;
			}
			// Running off the end of the loop means no group matched.
			if (i < count) {
				return i;
			}
			return -1;
		}
		return -1;
	}

	public int getAdGroupIndexAfterPositionUs(long timeUs) {
		A4 adPlaybackState = this.adPlaybackState;
		int i = adPlaybackState.a - 1;
		adPlaybackState.b(i);
		// Long.MIN_VALUE skips the loop and a non-negative timeUs breaks at once, both leaving i
		// at the last group; a negative timeUs walks i past zero, giving -1.
		for (; i >= 0 && timeUs != Long.MIN_VALUE; i--) {
			adPlaybackState.a(i).getClass();
			if (timeUs >= 0L) {
				break;
			}
		}
		if (i >= 0) {
			z4 adGroup = adPlaybackState.a(i);
			int count = adGroup.a;
			// A group whose a field is -1 is returned as is; otherwise it counts only if some
			// entry of e is 0 or 1. Example: e of {2, 2, 1} returns i, while {2, 2, 2} returns -1.
			if (count != -1) {
				for (int i2 = 0; i2 < count; i2++) {
					int state = adGroup.e[i2];
					if (state == 0 || state == 1) {
						return i;
					}
				}
				return -1;
			}
			return i;
		}
		return -1;
	}

	public long getFirstAdIndexToPlay(int adGroupIndex) {
		this.adPlaybackState.a(adGroupIndex).getClass();
		return 0L;
	}

	public int getAdCountInAdGroup(int adGroupIndex) {
		return this.adPlaybackState.a(adGroupIndex).a(-1);
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (this != obj) {
			// Requires the exact class, then compares the object fields through Cf1.a and the
			// primitive fields with ==.
			if (obj != null && AdPlaybackHolder.class.equals(obj.getClass())) {
				AdPlaybackHolder adPlaybackHolder = (AdPlaybackHolder) obj;
				return Cf1.a(this.pendingSeekIndex, adPlaybackHolder.pendingSeekIndex) && Cf1.a(this.manifest, adPlaybackHolder.manifest) && this.periodIndex == adPlaybackHolder.periodIndex && this.positionUs == adPlaybackHolder.positionUs && this.durationUs == adPlaybackHolder.durationUs && this.isDynamic == adPlaybackHolder.isDynamic && Cf1.a(this.adPlaybackState, adPlaybackHolder.adPlaybackState);
			}
			return false;
		}
		return true;
	}

	public boolean skipAdGroup (int adGroupIndex) {
        A4 adPlaybackState = this.adPlaybackState;
		if (adGroupIndex == adPlaybackState.a - 1) {
			adPlaybackState.b(adGroupIndex);
		}
		return false;
	}

	public boolean isAdGroupPlayed(int i) {
		this.adPlaybackState.a(i).getClass();
		return false;
	}
	/**
	 * Replaces all seven fields in one call; the object arguments are stored by reference.
	 */
	public void set(Integer pendingSeekIndex, Object manifest, int periodIndex, long positionUs, long durationUs, A4 adPlaybackState, boolean isDynamic) {
		this.pendingSeekIndex = pendingSeekIndex;
		this.manifest = manifest;
		this.periodIndex = periodIndex;
		this.positionUs = positionUs;
		this.durationUs = durationUs;
		this.adPlaybackState = adPlaybackState;
		this.isDynamic = isDynamic;
	}

	@Override // java.lang.Object
	public int hashCode() {
		Integer num = this.pendingSeekIndex;
		// Seeds with 217 (7 × 31) and folds in each field with multiplier 31, in the same field
		// order equals uses; each long folds its high and low 32 bits together with XOR.
		int result = (217 + (num == null ? 0 : num.hashCode())) * 31;
		Object manifest = this.manifest;
		int result2 = ((result + (manifest != null ? manifest.hashCode() : 0)) * 31 + this.periodIndex) * 31;
		long positionUs = this.positionUs;
		long durationUs = this.durationUs;
		int result3 = (((result2 + (int) (positionUs ^ (positionUs >>> 32))) * 31 + (int) (durationUs ^ (durationUs >>> 32))) * 31 + (this.isDynamic ? 1 : 0)) * 31;
		return this.adPlaybackState.hashCode() + result3;
	}
}
