/*
 * Keeps live-playback offset state in microseconds, where every long field uses
 * -9223372036854775807L to mean unset. updateTargets derives liveTargetUs from the configured
 * offsets, and a changed target clears the dependent offset and position fields.
 */
package unnamed;

/**
 * Helper class to track the start, target and maximum live offsets.
 */
public final class LiveOffsetTracker {

  public final long startOffset;
  public final long endOffset;
  public float maxSpeed;
  public float minSpeed;

  public float currentSpeed;
  public long targetOffset;
  public long maxOffset;
  public long minOffset;
  public long maxPosition;
  public long liveTargetUs;
  public long liveOffsetUs;
  public long lastTargetUs;
  public long previousOffsetUs;
  public long previousPositionUs;

  public LiveOffsetTracker(long startOffset, long endOffset) {
  this.startOffset=startOffset;
  this.endOffset=endOffset;
    targetOffset = -9223372036854775807L;
    minOffset = -9223372036854775807L;
    maxOffset = -9223372036854775807L;
    maxPosition = -9223372036854775807L;
    maxSpeed = 0.97f;
    minSpeed = 1.03f;
    currentSpeed = 1f;
    liveOffsetUs = -9223372036854775807L;
    liveTargetUs = -9223372036854775807L;
    lastTargetUs = -9223372036854775807L;
    previousOffsetUs = -9223372036854775807L;
    previousPositionUs = -9223372036854775807L;
  }


  /**
   * An unset targetOffset gives an unset target, and a set minOffset is used as is. Otherwise
   * targetOffset is raised to maxOffset and then capped at maxPosition when those are set. For
   * example, target 5000, maxOffset 8000 and maxPosition 6000 give 8000, then 6000.
   */
  public final void updateTargets() {
    long candidateUs = targetOffset;
    long liveTargetUs;
    if (candidateUs != -9223372036854775807L) {
      liveTargetUs = minOffset;
      if (liveTargetUs == -9223372036854775807L) {
        if (maxOffset != -9223372036854775807L && candidateUs < maxOffset) {
          candidateUs = maxOffset;
        }
        liveTargetUs = maxPosition;
        if (liveTargetUs == -9223372036854775807L || candidateUs <= liveTargetUs) {
          liveTargetUs = candidateUs;
        }
      }
    } else {
      liveTargetUs = -9223372036854775807L;
    }
    // An unchanged target leaves all state as it is; a new one resets lastTargetUs and clears the
    // previous offset, previous position and live offset to unset.
    if (this.liveTargetUs == liveTargetUs) {
      return;
    }
    this.liveTargetUs = liveTargetUs;
    lastTargetUs = liveTargetUs;
    previousOffsetUs = -9223372036854775807L;
    previousPositionUs = -9223372036854775807L;
    liveOffsetUs = -9223372036854775807L;
  }
}
