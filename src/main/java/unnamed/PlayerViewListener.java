/*
 * Single listener that a VideoPlayerView uses for player events, layout changes of its texture
 * view and clicks. Most player callbacks are empty, and the others push updates back into the
 * view. Playback-state and play-when-ready changes refresh buffering and either show the
 * controller or hide it while ads play. The first rendered frame hides the shutter, cue groups
 * feed the subtitle view, and onVideoSizeChanged uses lastPeriodUid with the shared period holder
 * to decide when to refresh the shown tracks.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.PlaybackException;
import androidx.media3.ui.SubtitleView;

import java.util.List;

public final class PlayerViewListener implements PlayerListener, View.OnLayoutChangeListener, View.OnClickListener, ControlsVisibilityListener, PlayerUiListener {
    /**
     * Reused as the output holder for every getPeriod call in onVideoSizeChanged.
     */
    public final AdPlaybackHolder period;

    public final VideoPlayerView playerView;

    /**
     * Uid of the period whose tracks were last applied; null when the timeline is empty or that
     * period no longer matches.
     */
    public Object lastPeriodUid;

    public PlayerViewListener(VideoPlayerView playerView) {
        this.playerView = playerView;
        this.period = new AdPlaybackHolder();
    }

    @Override
    public final void onAvailableCommandsChanged(CommandSet commands) {
    }


    @Override
    public final void onCues(List list) {
    }


    @Override
    public final void onDeviceInfoChanged(DeviceDetails deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }


    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
        VideoPlayerView view = playerView;
        view.updateBuffering();
        // While an ad plays and hideControllerDuringAds is set, the controller is hidden if there
        // is one; otherwise maybeShowController is asked to show it.
        if (!view.isPlayingAd() || !view.hideControllerDuringAds) {
            view.maybeShowController(false);
        } else {
            PlayerControls controls = view.controller;
            if (controls != null) {
                controls.hide();
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        VideoPlayerView view = playerView;
        view.updateBuffering();
        // Unlike the play-when-ready path, a state change also refreshes the error message.
        view.updateErrorMessage();
        if (!view.isPlayingAd() || !view.hideControllerDuringAds) {
            view.maybeShowController(false);
        } else {
            PlayerControls controls = view.controller;
            if (controls != null) {
                controls.hide();
            }
        }
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
    }


    @Override
    public final void onMaxSeekToPreviousPositionChanged(int i) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onMediaItemTransition(MediaEntry mediaItem, int reason) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParams playbackParams) {
    }


    @Override
    public final void onRenderedFirstFrame() {
        VideoPlayerView view = playerView;
        View shutterView = view.shutterView;
        if (shutterView != null) {
            // 4 is View.INVISIBLE, so the shutter keeps its layout space. Nothing here runs when
            // the view has no shutter.
            shutterView.setVisibility(4);
            // With a selected image the image view is hidden as well; otherwise the artwork is
            // hidden.
            if (view.hasSelectedImage()) {
                ImageView imageView = view.imageView;
                if (imageView != null) {
                    imageView.setVisibility(4);
                    return;
                }
            } else {
                view.hideArtwork();
            }
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadataInfo metadata) {
    }

    @Override
    public final void onPlaylistMetadataChanged(VideoDimensions dimensions) {
        // Skips UNKNOWN dimensions, and updates the aspect ratio only when a player is attached
        // and its playback state is not 1.
        if (!dimensions.equals(VideoDimensions.UNKNOWN)) {
            VideoPlayerView view = playerView;
            PlayerHandle player = view.player;
            if (player != null && ((PlayerImpl) player).getPlaybackState() != 1) {
                view.updateAspectRatio();
            }
        }
    }


    @Override
    public final void onTracksChanged(TrackList tracks) {
    }


    @Override
    public final void onTrackSelectionParametersChanged(SelectionParameters parameters) {
    }


    @Override
    public final void onAudioAttributesChanged(CueGroupData audioAttributes) {
        SubtitleView subtitleView = playerView.subtitleView;
        if (subtitleView != null) {
            subtitleView.setCues(audioAttributes.cues);
        }
    }


    @Override
    public final void onSeekInfoChanged(int i, int i2) {
        // Runs only on SDK 34 with a SurfaceView, syncing that surface on the view's handler and
        // passing a runnable built on the view.
        if (ArrayUtil.SDK_INT == 34) {
            VideoPlayerView view = playerView;
            if (view.surfaceView instanceof SurfaceView) {
                SurfaceSyncHelper syncHelper = view.surfaceSyncHelper;
                // Throws NullPointerException if the view has no surfaceSyncHelper.
                syncHelper.getClass();
                syncHelper.syncSurface(view.syncHandler, (SurfaceView) view.surfaceView, new SideSheetSettleRunnable(view, 4));
            }
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }


    @Override
    public final void onVideoSizeChanged(TrackSummary videoSize) {
        VideoPlayerView view = playerView;
        PlayerHandle player = view.player;
        // Requires an attached player; a null player throws NullPointerException here.
        player.getClass();
        BasePlayerImpl basePlayer = (BasePlayerImpl) player;
        MediaTimeline timeline;
        // Reads the timeline only when command 17 is available; otherwise the empty timeline is
        // used, which clears lastPeriodUid.
        if (basePlayer.isCommandAvailable(17)) {
            timeline = ((PlayerImpl) player).getCurrentTimeline();
        } else {
            timeline = MediaTimeline.EMPTY;
        }
        if (timeline.isEmpty()) {
            lastPeriodUid = null;
        } else {
            boolean tracksAvailable = basePlayer.isCommandAvailable(30);
            AdPlaybackHolder period = this.period;
            PlayerImpl playerImpl;
            // When command 30 is available and current tracks exist, records the uid of the
            // current period, using index 0 when the playback snapshot's timeline is empty.
            if (tracksAvailable && !(playerImpl = (PlayerImpl) player).getCurrentTracks().groups.isEmpty()) {
                playerImpl.verifyApplicationThread();
                int periodIndex;
                if (playerImpl.playbackSnapshot.timeline.isEmpty()) {
                    periodIndex = 0;
                } else {
                    PlaybackSnapshot snapshot = playerImpl.playbackSnapshot;
                    periodIndex = snapshot.timeline.getIndexOfPeriod(snapshot.periodId.periodUid);
                }
                lastPeriodUid = timeline.getPeriod(periodIndex, period, true).uid;
            } else {
                // Otherwise the old uid is kept only if its period still exists and belongs to the
                // current media item, and then the method returns without refreshing the view; in
                // every other case the uid is dropped.
                Object previousUid = this.lastPeriodUid;
                if (previousUid != null) {
                    int index = timeline.getIndexOfPeriod(previousUid);
                    if (index != -1) {
                        int windowIndex = timeline.getPeriod(index, period, false).windowIndex;
                        if (((PlayerImpl) player).getCurrentMediaItemIndex() == windowIndex) {
                            return;
                        }
                    }
                    lastPeriodUid = null;
                }
            }
        }
        // Reached on every path except the early return above.
        view.updateForCurrentTrackSelections(false);
    }

    @Override
    public final void onClick(View view) {
        playerView.toggleControllerVisibility();
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The cast means this listener must only be registered for layout changes of a
        // TextureView.
        VideoPlayerView.applyTextureViewRotation((TextureView) view, playerView.textureViewRotation);
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionInfo oldPosition, PositionInfo newPosition) {
        PlayerControls controls;
        VideoPlayerView view = playerView;
        // A position jump while an ad plays hides the controller when hideControllerDuringAds is
        // set.
        if (view.isPlayingAd() && view.hideControllerDuringAds && (controls = view.controller) != null) {
            controls.hide();
        }
    }
}
