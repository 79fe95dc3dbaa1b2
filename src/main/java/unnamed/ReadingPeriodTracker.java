/*
 * Tracks one entry of a PlaybackTracker: its window index, the window sequence number of its media
 * period id, and that id when it is an ad. canKeepPeriod returns true when an event's period lies
 * after this entry's window or ad position. updateWindowIndex remaps the window index when the
 * timeline changes and reports whether the entry still exists. In both methods, -1 stands for an
 * unknown or vanished value.
 */
package unnamed;

public final class ReadingPeriodTracker {
    public boolean isLastPeriod;
    public boolean isReady;
    public MediaPeriodId mediaPeriodId;
    public final String periodId;
    public final PlaybackTracker queue;
    public long startPositionUs;
    public int windowIndex;

    public ReadingPeriodTracker(PlaybackTracker queue, String periodId, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.queue = queue;
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        // Holds the id's windowSequenceNumber, or -1 when no id is given.
        this.startPositionUs = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
        // The id is kept only for ad periods; for content periods mediaPeriodId stays null.
        if (mediaPeriodId == null || !mediaPeriodId.isAd()) {
            return;
        }
        this.mediaPeriodId = mediaPeriodId;
    }

    public final boolean canKeepPeriod(PeriodInfo info) {
        MediaPeriodId eventPeriodId = info.mediaPeriodId;
        // For an event without a period id, the result is true only when the window index differs.
        if (eventPeriodId == null) {
            if (this.windowIndex == info.windowIndex) {
                return false;
            }
        } else {
            long sequenceNumber = this.startPositionUs;
            // -1 means this entry had no period id, so any event that carries one gives false.
            if (sequenceNumber == -1L) {
                return false;
            }
            // An event with a later window sequence number gives true at once; only equal or
            // earlier ones are examined below.
            if (eventPeriodId.windowSequenceNumber <= sequenceNumber) {
                MediaPeriodId adPeriodId = this.mediaPeriodId;
                if (adPeriodId == null) {
                    return false;
                }
                Timeline timeline = info.timeline;
                int eventPeriodIndex = timeline.getIndexOfPeriod(eventPeriodId.periodUid);
                int adPeriodIndex = timeline.getIndexOfPeriod(adPeriodId.periodUid);
                // An earlier sequence or an earlier period gives false, a later period gives true,
                // and within the same period the ad position decides.
                if (eventPeriodId.windowSequenceNumber < adPeriodId.windowSequenceNumber || eventPeriodIndex < adPeriodIndex) {
                    return false;
                }
                if (eventPeriodIndex <= adPeriodIndex) {
                    boolean isAd = eventPeriodId.isAd();
                    int adGroupIndex = adPeriodId.adGroupIndex;
                    // Within the same period, a later ad group, or a later ad in the same group,
                    // gives true; e.g. ad (1,0) against this entry's (1,2) is false, (2,0) is
                    // true.
                    if (isAd) {
                        int eventAdGroupIndex = eventPeriodId.adGroupIndex;
                        if (eventAdGroupIndex <= adGroupIndex) {
                            if (eventAdGroupIndex != adGroupIndex) {
                                return false;
                            }
                            int adIndexInAdGroup = adPeriodId.adIndexInAdGroup;
                            if (eventPeriodId.adIndexInAdGroup <= adIndexInAdGroup) {
                                return false;
                            }
                        }
                    } else {
                        // For a content event, true only when no ad group follows it (-1) or its
                        // next ad group is after this entry's group.
                        int nextAdGroupIndex = eventPeriodId.nextAdGroupIndex;
                        if (nextAdGroupIndex != -1 && nextAdGroupIndex <= adGroupIndex) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
        int index = this.windowIndex;
        resolve: {
            // While the index is valid in the old timeline, the first of that window's periods
            // still in the new timeline gives the new index; if none remains, it becomes -1. The
            // tracker's pendingItems and pendingTimeline objects are overwritten as holders.
            if (index < oldTimeline.getWindowCount()) {
                PlaybackTracker tracker = this.queue;
                oldTimeline.getWindow(index, tracker.pendingItems);
                Window2 window = tracker.pendingItems;
                for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
                    int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                    if (newPeriodIndex != -1) {
                        index = newTimeline.getPeriod(newPeriodIndex, tracker.pendingTimeline, false).windowIndex;
                        break resolve;
                    }
                }
                index = -1;
            } else if (index >= newTimeline.getWindowCount()) {
                index = -1;
            }
        }
        this.windowIndex = index;
        // True only when the window survived and, for an ad entry, its ad period is still in the
        // new timeline.
        if (index != -1) {
            MediaPeriodId adPeriodId = this.mediaPeriodId;
            if (adPeriodId == null || newTimeline.getIndexOfPeriod(adPeriodId.periodUid) != -1) {
                return true;
            }
        }
        return false;
    }
}
