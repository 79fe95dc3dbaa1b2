/*
 * Immutable snapshot of a player's state: timeline, current and loading period, requested and
 * current positions, buffering, tracks, play-when-ready settings and error. Each with or copy
 * method builds a new instance that differs in a few fields, so callers replace whole snapshots
 * instead of editing one. The buffered duration and its update timestamp are volatile and are read
 * as a pair to extrapolate the buffer while playback advances. createInitial supplies the starting
 * snapshot for an empty timeline.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlaybackException;

import com.google.common.collect.ImmutableList;

import java.util.List;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import androidx.media3.common.util.Util;

public final class PlaybackInfo {
    /**
     * Period id keyed by a fresh Object, which equals only itself; createInitial uses it for both
     * periodId and loadingPeriodId.
     */
    public static final MediaPeriodId DUMMY_PERIOD_ID = new MediaPeriodId(new Object());
    public volatile long bufferedPositionUs;
    public final boolean isLoading;
    public final boolean isSleeping;
    public final MediaPeriodId loadingPeriodId;
    public final MediaPeriodId periodId;
    /**
     * Set to SystemClock.elapsedRealtime() in milliseconds by copyWithNewPosition and
     * withUpdatedPosition; getTotalBufferedDurationUs measures elapsed time from it.
     */
    public volatile long positionLastUpdatedMs;
    public volatile long positionUs;
    public final PlaybackParameters playbackParameters;
    public final ExoPlaybackException playbackError;
    public final int playbackState;
    public final int playbackSuppressionReason;
    public final boolean playWhenReady;
    public final int repeatMode;
    public final long requestedPositionUs;
    public final List staticMetadata;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final Timeline timeline;
    public volatile long totalBufferedDurationUs;
    public final long durationUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long requestedPositionUs, long durationUs, int playbackState, ExoPlaybackException playbackError, boolean isLoading, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata, MediaPeriodId loadingPeriodId, boolean playWhenReady, int playbackSuppressionReason, int repeatMode, PlaybackParameters playbackParameters, long positionUs, long bufferedPositionUs, long totalBufferedDurationUs, long positionLastUpdatedMs, boolean isSleeping) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.repeatMode = repeatMode;
        this.playbackParameters = playbackParameters;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionLastUpdatedMs = positionLastUpdatedMs;
        this.isSleeping = isSleeping;
    }

    public static PlaybackInfo createInitial(TrackSelectorResult trackSelectorResult) {
        Timeline timeline = Timeline.EMPTY;
        MediaPeriodId periodId = DUMMY_PERIOD_ID;
        ImmutableList staticMetadata = ImmutableList.of();
        TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
        PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
        // Starts with an empty timeline and a requested position of -9223372036854775807
        // (Long.MIN_VALUE + 1, Media3's C.TIME_UNSET). The rest are duration 0, state 1, no error,
        // not loading, playWhenReady false, suppression reason 1, repeat mode 0, default
        // parameters and all positions 0.
        return new PlaybackInfo(timeline, periodId, -9223372036854775807L, 0L, 1, null, false, trackGroups, trackSelectorResult, staticMetadata, periodId, false, 1, 0, playbackParameters, 0L, 0L, 0L, 0L, false);
    }

    public final PlaybackInfo copyWithNewPosition(MediaPeriodId periodId, long totalBufferedDurationUs, long requestedPositionUs, long durationUs, long bufferedPositionUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata) {
        // Keeps state, error and play settings, but takes the new period, requested position,
        // duration, buffering values and tracks. positionUs is copied from this snapshot, and the
        // timestamp is reset to the current elapsedRealtime.
        return new PlaybackInfo(this.timeline, periodId, requestedPositionUs, durationUs, this.playbackState, this.playbackError, this.isLoading, trackGroups, trackSelectorResult, staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.positionUs, bufferedPositionUs, totalBufferedDurationUs, SystemClock.elapsedRealtime(), this.isSleeping);
    }

    public final long getTotalBufferedDurationUs() {
        // Outside the isLoadingAndReady condition, the stored value is returned unchanged;
        // otherwise it is extrapolated from the time since the last update.
        if (!isLoadingAndReady()) {
            return this.totalBufferedDurationUs;
        }
        long lastUpdatedMs;
        long bufferedUs;
        // Re-read until both volatile values belong to the same update
        do {
            lastUpdatedMs = this.positionLastUpdatedMs;
            bufferedUs = this.totalBufferedDurationUs;
        } while (lastUpdatedMs != this.positionLastUpdatedMs);
        long elapsedMs = SystemClock.elapsedRealtime() - lastUpdatedMs;
        // Adds the elapsed time, scaled by speed, to the buffered duration in whole milliseconds.
        // E.g. 2,000,000 us buffered and 500 ms elapsed at speed 1.5 give 2000 + 750 = 2750 ms,
        // returned as 2,750,000 us.
        return Util.msToUs(Util.usToMs(bufferedUs) + ((long) (elapsedMs * this.playbackParameters.speed)));
    }

    public final boolean isLoadingAndReady() {
        // getTotalBufferedDurationUs, and through it withUpdatedPosition, extrapolates only when
        // this holds.
        return this.playbackState == 3 && this.playWhenReady && this.repeatMode == 0;
    }

    public final PlaybackInfo withLoadingPeriodId(MediaPeriodId loadingPeriodId) {
        // Changes only the loading period; positions and their timestamp are copied unchanged.
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionLastUpdatedMs, this.isSleeping);
    }

    public final PlaybackInfo withPlayWhenReadyAndIsLoading(int playbackSuppressionReason, int repeatMode, boolean playWhenReady) {
        // The argument order differs from the constructor: suppression reason, then repeat mode,
        // then playWhenReady.
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionLastUpdatedMs, this.isSleeping);
    }

    public final PlaybackInfo withPlaybackError(ExoPlaybackException playbackError) {
        // Passing null clears the error and keeps every other field.
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionLastUpdatedMs, this.isSleeping);
    }

    public final PlaybackInfo withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, playbackParameters, this.positionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionLastUpdatedMs, this.isSleeping);
    }

    public final PlaybackInfo withPlaybackState(int playbackState) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionLastUpdatedMs, this.isSleeping);
    }

    public final PlaybackInfo withTimeline(Timeline timeline) {
        // Replaces only the timeline; periodId and loadingPeriodId are kept as they are, even if
        // the new timeline does not contain them.
        return new PlaybackInfo(timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionLastUpdatedMs, this.isSleeping);
    }

    public final PlaybackInfo withUpdatedPosition() {
        // Stores the extrapolated buffered duration and resets the timestamp to now, so a later
        // extrapolation counts only from this point; positionUs and bufferedPositionUs are copied
        // unchanged.
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.positionUs, this.bufferedPositionUs, getTotalBufferedDurationUs(), SystemClock.elapsedRealtime(), this.isSleeping);
    }
}
