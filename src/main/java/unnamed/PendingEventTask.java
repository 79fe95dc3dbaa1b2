/*
 * Runnable carrying a sequence number, time and duration. When run, it builds a period id from the
 * last item of the owner's player core period queue and dispatches event 1006 with a PendingEvent
 * holding that id and the three values.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class PendingEventTask implements Runnable { 

  public final ScheduledHandler owner;
  public final int sequenceNumber;
  public final long timeMs;
  public final long durationMs;

  public PendingEventTask(ScheduledHandler owner, int sequenceNumber, long timeMs, long durationMs) {
    this.owner = owner;
    this.sequenceNumber = sequenceNumber;
    this.timeMs = timeMs;
    this.durationMs = durationMs;
  }

  @Override 
  public final void run() {
    PlayerCore playerCore = this.owner.scheduler;
    CallbackPair callbackPair = playerCore.periodQueue;
    // The queue is read when the task runs, not when it is created; an empty queue passes null to
    // createPeriodId instead of a last item.
    PeriodId periodId = playerCore.createPeriodId(((ImmutableList) callbackPair.items).isEmpty() ? null : (MediaPeriodItem) MainExecutor.lastOf((ImmutableList) callbackPair.items));
    long timeMs = this.timeMs;
    long durationMs = this.durationMs;
    int sequenceNumber = this.sequenceNumber;
    playerCore.dispatchEvent(periodId, 1006, new PendingEvent(periodId, sequenceNumber, timeMs, durationMs));
  }
}
