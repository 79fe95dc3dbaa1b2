/*
 * Callback set for player changes. It has one method per kind of change: commands, loading,
 * playback state and parameters, errors, position jumps, metadata, timeline, tracks, audio,
 * device, video and surface size, and first-frame rendering. None of the methods has a default, so
 * an implementer must supply every one.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface PlayerListener {
    void onAvailableCommandsChanged(AvailableCommands availableCommands);

    void onCues(List cues);

    void onIsLoadingChanged(boolean isLoading);

    void onPlaybackParametersChanged(PlaybackSettings playbackParameters);

    void onPlaybackStateChanged(int playbackState);

    /**
     * The reason comes before the new playWhenReady value in this signature.
     */
    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

    void onIsPlayingChanged(boolean isPlaying);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onPlayerError(PlaybackException error);

    void onPlayerErrorChanged(PlaybackException error);

    /**
     * Receives the position both before and after the jump, together with a reason code.
     */
    void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition);

    void onAudioSessionIdChanged(int audioSessionId);

    void onTrackSelectionParametersChanged(TrackSelectionSettings params);

    void onMediaMetadataChanged(MediaInfo mediaMetadata);

    void onPlaylistMetadataChanged(PlaylistInfo playlistMetadata);

    /**
     * The timeline arrives with an integer reason for the change.
     */
    void onTimelineChanged(MediaTimeline timeline, int reason);

    void onTracksChanged(TrackInfo tracks);

    void onAudioAttributesChanged(AudioSettings audioAttributes);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onDeviceInfoChanged(DeviceDetails deviceInfo);

    /**
     * Volume and mute state arrive together in one call.
     */
    void onDeviceVolumeChanged(int volume, boolean muted);

    void onVideoSizeChanged(VideoDimensions videoSize);

    void onSurfaceSizeChanged(int width, int height);

    void onRenderedFirstFrame();
}
