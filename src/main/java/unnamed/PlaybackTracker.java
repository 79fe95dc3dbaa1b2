/*
 * Keeps one tracker per playback period, keyed by a generated id, and decides which tracker is
 * active as playback events arrive. Every entry point except clearAll reaches getOrCreatePeriod,
 * which finds a matching tracker or makes a new one. activeKey names the active tracker, and
 * lastPosition keeps the start of the last active tracker that was dropped, so events older than
 * it are ignored. Trackers flagged lastPeriod are reported to the listener as finished when they
 * are removed.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class PlaybackTracker {
    public static final Random RANDOM = new Random();
    /**
     * Supplies the ids under which new trackers are stored in itemsByKey.
     */
    public static final IdSupplier SESSION_ID_GENERATOR = new IdSupplier(1);
    /**
     * Id of the active tracker, or null when none is active; rememberPosition clears it.
     */
    public String activeKey;
    public PlaybackSessionWrapper listener;
    /**
     * Maps each tracker's periodId to the tracker; only getOrCreatePeriod adds entries, and only
     * clearAll and removePeriod remove them.
     */
    public final HashMap itemsByKey = new HashMap<>();
    public MediaTimeline currentState = MediaTimeline.EMPTY;
    public final TimelineWindow pendingItems = new TimelineWindow();
    /**
     * Scratch period object that timeline.getPeriod fills in getPeriodId and startPeriodIfNeeded.
     */
    public final AdPlaybackHolder pendingTimeline = new AdPlaybackHolder();
    /**
     * Start of the last active tracker dropped through rememberPosition, or -1 before any;
     * positions up to it count as already passed.
     */
    public long lastPosition = -1;

    /**
     * Runs when the active tracker goes away: a known start becomes lastPosition, while -1 keeps
     * the old value, and no tracker stays active.
     */
    public final void rememberPosition(ReadingPeriodTracker readingPeriodTracker) {
        if (readingPeriodTracker.startPositionUs != -1) {
            this.lastPosition = readingPeriodTracker.startPositionUs;
        }
        this.activeKey = null;
    }

    public final synchronized void clearAll(final PlaybackEventTime eventTime) {
        String str = this.activeKey;
        if (str != null) {
            final ReadingPeriodTracker readingPeriodTracker = (ReadingPeriodTracker) this.itemsByKey.get(str);
            // getClass() acts as a null check: an active id with no entry throws
            // NullPointerException here.
            readingPeriodTracker.getClass();
            rememberPosition(readingPeriodTracker);
        }
        // Every tracker is removed; only those flagged lastPeriod are reported as finished, and
        // only when a listener is set.
        Iterator it = this.itemsByKey.values().iterator();
        while (it.hasNext()) {
            final ReadingPeriodTracker readingPeriodTracker2 = (ReadingPeriodTracker) it.next();
            it.remove();
            if (readingPeriodTracker2.lastPeriod) {
                PlaybackSessionWrapper playbackSessionWrapper = this.listener;
                if (playbackSessionWrapper != null) {
                    playbackSessionWrapper.onSessionFinished(eventTime, readingPeriodTracker2.periodId);
                }
            }
        }
    }

    /**
     * Finds the tracker for a window index and an optional period key, or creates and stores a new
     * one.
     */
    public final ReadingPeriodTracker getOrCreatePeriod(int windowIndex, MediaPeriodKey periodKey) {
        HashMap items = this.itemsByKey;
        ReadingPeriodTracker readingPeriodTracker = null;
        long bestPosition = Long.MAX_VALUE;
        for (ReadingPeriodTracker readingPeriodTracker2 : (Collection<ReadingPeriodTracker>) items.values()) {
            // A tracker in this window with no start yet takes the key's sequence number as its
            // start if that number is not older than the owner's active start, or lastPosition+1
            // when there is none; e.g. with lastPosition 4, sequence 5 sets the start to 5, while
            // 4 leaves it at -1.
            if (readingPeriodTracker2.startPositionUs == -1 && windowIndex == readingPeriodTracker2.windowIndex && periodKey != null) {
                PlaybackTracker owner = readingPeriodTracker2.owner;
                ReadingPeriodTracker active = (ReadingPeriodTracker) owner.itemsByKey.get(owner.activeKey);
                long minPosition;
                if (active == null || (minPosition = active.startPositionUs) == -1L) {
                    minPosition = 1L + owner.lastPosition;
                }
                long sequenceNumber = periodKey.sequenceNumber;
                if (sequenceNumber >= minPosition) {
                    readingPeriodTracker2.startPositionUs = sequenceNumber;
                }
            }
            MediaPeriodKey candidateKey = readingPeriodTracker2.periodMediaId;
            // Without a key, only the window has to match. With a key, a tracker without a key of
            // its own matches only a non-ad key whose sequence equals its start, and a tracker
            // with a key matches only the same sequence, ad group and ad index.
            if (periodKey == null) {
                if (windowIndex != readingPeriodTracker2.windowIndex) {
                    continue;
                }
            } else {
                long sequenceNumber = periodKey.sequenceNumber;
                if (candidateKey == null
                        ? periodKey.isAd() || sequenceNumber != readingPeriodTracker2.startPositionUs
                        : sequenceNumber != candidateKey.sequenceNumber || periodKey.adGroupIndex != candidateKey.adGroupIndex || periodKey.adIndex != candidateKey.adIndex) {
                    continue;
                }
            }
            // Among matches the smallest known start wins, but a tracker still at -1 displaces any
            // earlier pick and then cannot be displaced by a known start; starts 7, 3 and -1 in
            // that order pick 7, then 3, then the -1 tracker.
            long startPositionUs = readingPeriodTracker2.startPositionUs;
            if (startPositionUs != -1L && startPositionUs >= bestPosition) {
                // On an equal start, the later candidate replaces the pick only when both carry a
                // period key.
                if (startPositionUs == bestPosition) {
                    int sdkVersion = MathUtils.sdkVersion;
                    if (readingPeriodTracker.periodMediaId != null && candidateKey != null) {
                        readingPeriodTracker = readingPeriodTracker2;
                    }
                }
                continue;
            }
            readingPeriodTracker = readingPeriodTracker2;
            bestPosition = startPositionUs;
        }
        // With no match, a new tracker gets a fresh id and is stored under it.
        if (readingPeriodTracker == null) {
            String periodId = (String) SESSION_ID_GENERATOR.get();
            readingPeriodTracker = new ReadingPeriodTracker(this, periodId, windowIndex, periodKey);
            items.put(periodId, readingPeriodTracker);
        }
        return readingPeriodTracker;
    }

    /**
     * Looks up the window index of the key's period in the timeline, using pendingTimeline as
     * scratch, then returns the id of the matching or new tracker.
     */
    public final synchronized String getPeriodId(MediaTimeline timeline, MediaPeriodKey periodKey) {
        return getOrCreatePeriod(timeline.getPeriod(periodKey.uid, this.pendingTimeline).windowIndex, periodKey).periodId;
    }

    public final void updateCurrentPeriod(PlaybackEventTime eventTime) {
        // On an empty timeline, the active tracker, if any, is only dropped through
        // rememberPosition.
        if (eventTime.timeline.isEmpty()) {
            String str = this.activeKey;
            if (str != null) {
                ReadingPeriodTracker readingPeriodTracker = (ReadingPeriodTracker) this.itemsByKey.get(str);
                readingPeriodTracker.getClass();
                rememberPosition(readingPeriodTracker);
                return;
            }
            return;
        }
        // The old active tracker is read before activeKey changes, because the ad check below
        // compares against it.
        ReadingPeriodTracker readingPeriodTracker2 = (ReadingPeriodTracker) this.itemsByKey.get(this.activeKey);
        final int i = eventTime.windowIndex;
        final MediaPeriodKey periodKey = eventTime.periodKey;
        this.activeKey = getOrCreatePeriod(i, periodKey).periodId;
        startPeriodIfNeeded(eventTime);
        // For an ad key, a tracker for the content at the same uid and sequence is also found or
        // made, unless the old active tracker was already this same ad at the same start.
        if (periodKey == null || !periodKey.isAd()) {
            return;
        }
        final long sequenceNumber = periodKey.sequenceNumber;
        if (readingPeriodTracker2 != null) {
            if (readingPeriodTracker2.startPositionUs == sequenceNumber) {
                MediaPeriodKey previousKey = readingPeriodTracker2.periodMediaId;
                if (previousKey != null && previousKey.adGroupIndex == periodKey.adGroupIndex && previousKey.adIndex == periodKey.adIndex) {
                    return;
                }
            }
        }
        final MediaPeriodKey contentKey = new MediaPeriodKey(periodKey.uid, sequenceNumber);
        getOrCreatePeriod(i, contentKey);
        this.listener.getClass();
    }

    /**
     * Marks the event's tracker as started and, if it is the active one and the event is not an
     * ad, opens a new listener session under its id.
     */
    public final synchronized void startPeriodIfNeeded(PlaybackEventTime eventTime) {
        long startPositionUs;
        // Throws NullPointerException if no listener is set.
        this.listener.getClass();
        boolean z = true;
        if (!eventTime.timeline.isEmpty()) {
            final MediaPeriodKey periodKey = eventTime.periodKey;
            if (periodKey != null) {
                final long sequenceNumber = periodKey.sequenceNumber;
                ReadingPeriodTracker readingPeriodTracker = (ReadingPeriodTracker) this.itemsByKey.get(this.activeKey);
                long lastRemoved = this.lastPosition;
                // Events older than the active start, or than lastPosition+1 when there is none,
                // are ignored; e.g. with an active start of 10, sequence 9 returns with no change.
                if (readingPeriodTracker == null || (startPositionUs = readingPeriodTracker.startPositionUs) == -1) {
                    startPositionUs = lastRemoved + 1;
                }
                if (sequenceNumber < startPositionUs) {
                    return;
                }
                ReadingPeriodTracker readingPeriodTracker2 = (ReadingPeriodTracker) this.itemsByKey.get(this.activeKey);
                // The event is also ignored while the active tracker has no start yet and belongs
                // to a different window.
                if (readingPeriodTracker2 != null && readingPeriodTracker2.startPositionUs == -1 && readingPeriodTracker2.windowIndex != eventTime.windowIndex) {
                    return;
                }
            }
            final int i = eventTime.windowIndex;
            final MediaPeriodKey periodKey2 = eventTime.periodKey;
            ReadingPeriodTracker orCreatePeriod = getOrCreatePeriod(i, periodKey2);
            // When nothing is active, the tracker just found becomes active.
            if (this.activeKey == null) {
                this.activeKey = orCreatePeriod.periodId;
            }
            MediaPeriodKey periodKey3 = eventTime.periodKey;
            // For an ad, a tracker keyed by the ad's uid, ad group index and sequence is also
            // found or made and is flagged lastPeriod once.
            if (periodKey3 != null && periodKey3.isAd()) {
                final MediaPeriodKey periodKey4 = eventTime.periodKey;
                MediaPeriodKey periodKey5 = new MediaPeriodKey(periodKey4.uid, periodKey4.adGroupIndex, periodKey4.sequenceNumber);
                final ReadingPeriodTracker orCreatePeriod2 = getOrCreatePeriod(eventTime.windowIndex, periodKey5);
                if (!orCreatePeriod2.lastPeriod) {
                    orCreatePeriod2.lastPeriod = true;
                    eventTime.timeline.getPeriod(eventTime.periodKey.uid, this.pendingTimeline);
                    this.pendingTimeline.getFirstAdIndexToPlay(eventTime.periodKey.adGroupIndex);
                    Math.max(0L, MathUtils.usToMs(0L) + MathUtils.usToMs(this.pendingTimeline.durationUs));
                    this.listener.getClass();
                }
            }
            // Setting lastPeriod once is what makes clearAll and removePeriod report this tracker
            // as finished later.
            if (!orCreatePeriod.lastPeriod) {
                orCreatePeriod.lastPeriod = true;
                this.listener.getClass();
            }
            // ready lets a session start at most once per tracker, and only while that tracker is
            // active.
            if (orCreatePeriod.periodId.equals(this.activeKey) && !orCreatePeriod.ready) {
                orCreatePeriod.ready = true;
                PlaybackSessionWrapper playbackSessionWrapper = this.listener;
                final String periodId = orCreatePeriod.periodId;
                playbackSessionWrapper.getClass();
                MediaPeriodKey periodKey6 = eventTime.periodKey;
                if (periodKey6 != null && periodKey6.isAd()) {
                    z = false;
                }
                // Only non-ad events start a session: the listener's current session is finished,
                // then this tracker's id and a fresh metrics builder are set before the timeline
                // is passed on.
                if (z) {
                    playbackSessionWrapper.finishCurrentSession();
                    playbackSessionWrapper.sessionId = periodId;
                    playbackSessionWrapper.metricsBuilder = MediaMetricsSetters.applyPlayerVersion(MediaMetricsSetters.applyPlayerName(MetricsBuilders.newPlaybackMetricsBuilder()));
                    playbackSessionWrapper.maybeUpdateTimeline(eventTime.timeline, eventTime.periodKey);
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Drops each tracker for which canKeepPeriod returns true for this event, reports those
     * flagged lastPeriod as finished, and then works out the active tracker again from the event.
     */
    public final synchronized void removePeriod(PlaybackEventTime eventTime, int i) {
        this.listener.getClass();
        final boolean z = i == 0;
        Iterator it = this.itemsByKey.values().iterator();
        while (it.hasNext()) {
            final ReadingPeriodTracker readingPeriodTracker = (ReadingPeriodTracker) it.next();
            if (readingPeriodTracker.canKeepPeriod(eventTime)) {
                it.remove();
                if (readingPeriodTracker.lastPeriod) {
                    final boolean zEquals = readingPeriodTracker.periodId.equals(this.activeKey);
                    final boolean z2 = z && zEquals && readingPeriodTracker.ready;
                    // Removing the active tracker stores its start in lastPosition and clears
                    // activeKey before the listener is told.
                    if (zEquals) {
                        rememberPosition(readingPeriodTracker);
                    }
                    this.listener.onSessionFinished(eventTime, readingPeriodTracker.periodId);
                }
            }
        }
        // Runs after the removals, so the new active tracker is found or made among those that
        // remain.
        updateCurrentPeriod(eventTime);
    }
}
