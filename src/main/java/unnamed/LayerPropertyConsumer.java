/*
 * Delivers one player-state change to a listener. invoke casts its argument to PlayerListener and,
 * based on type, makes a single callback with a field from the captured PlaybackInfo. Types 0
 * through 8 each select their own callback. Any other value reports the playback error through
 * onPlayerError.
 */
package unnamed;

public final class LayerPropertyConsumer implements Invoker {

    /**
     * Selects which single callback invoke makes. It is fixed at construction, so one instance
     * always reports the same kind of change.
     */
    public final int type;

    /**
     * The fields of this snapshot are read when invoke runs, not when the consumer is built.
     */
    public final PlaybackInfo layer;


    public LayerPropertyConsumer(final PlaybackInfo playbackInfo, final int type) {
        this.type = type;
        this.layer = playbackInfo;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.type) {
            default: {
                ((PlayerListener) o).onPlayerError(this.layer.playbackError);
                return;
            }
            case 8: {
                ((PlayerListener) o).onPlayerErrorChanged(this.layer.playbackError);
                return;
            }
            case 7: {
                ((PlayerListener) o).onDeviceInfoChanged(this.layer.playbackParameters);
                return;
            }
            case 6: {
                ((PlayerListener) o).onSkipSilenceEnabledChanged(this.layer.isLoadingAndReady());
                return;
            }
            case 5: {
                ((PlayerListener) o).onRepeatModeChanged(this.layer.repeatMode);
                return;
            }
            case 4: {
                final PlayerListener playerListener = (PlayerListener) o;
                final PlaybackInfo layer = this.layer;
                // Both values come from the same snapshot: the suppression reason is passed first
                // and playWhenReady second.
                playerListener.onPlayWhenReadyChanged(layer.playbackSuppressionReason, layer.playWhenReady);
                return;
            }
            case 3: {
                ((PlayerListener) o).onPlaybackStateChanged(this.layer.playbackState);
                return;
            }
            case 2: {
                final PlayerListener playerListener2 = (PlayerListener) o;
                final PlaybackInfo layer2 = this.layer;
                playerListener2.onDeviceVolumeChanged(layer2.playbackState, layer2.playWhenReady);
                return;
            }
            case 1: {
                final PlayerListener playerListener3 = (PlayerListener) o;
                final PlaybackInfo layer3 = this.layer;
                final boolean isLoading = layer3.isLoading;
                playerListener3.getClass();
                ((PlayerListener) o).onIsLoadingChanged(this.layer.isLoading);
                return;
            }
            case 0: {
                ((PlayerListener) o).onVideoSizeChanged((TrackInfo) this.layer.trackSelectorResult.trackInfo);
                return;
            }
        }
    }

}
