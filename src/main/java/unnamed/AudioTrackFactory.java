/*
 * Holds the settings for one audio track and turns them into an android.media.AudioTrack, choosing
 * the platform API by SDK level. createAudioTrack is the entry point. It calls buildAudioTrack and
 * then checks the new track's state. A constructor exception, or a track that is not initialized,
 * becomes an AudioSink.InitializationException; in the second case the track is released first.
 * getAudioAttributes supplies the attributes for the API 21 and later paths.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackFactory {
    public final int bufferSize;
    public final boolean hardwareAvSync;
    public final int channelConfig;
    public final int channelMask;
    public final Format2 format;
    public final boolean offloadEnabled;
    public final int offloadMode;
    public final AudioAttributesHolder audioAttributesSource;
    public final int sampleRate;
    public final int trackBufferSize;
    public final boolean tunneling;

    public final int endPositionDriftUs;

    public AudioTrackFactory(Format2 format, int bufferSize, int offloadMode, int endPositionDriftUs, int sampleRate, int channelConfig, int channelMask, int trackBufferSize, AudioAttributesHolder audioAttributesSource, boolean tunneling, boolean offloadEnabled, boolean hardwareAvSync) {
        this.format = format;
        this.bufferSize = bufferSize;
        this.offloadMode = offloadMode;
        this.endPositionDriftUs = endPositionDriftUs;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.channelMask = channelMask;
        this.trackBufferSize = trackBufferSize;
        this.audioAttributesSource = audioAttributesSource;
        this.tunneling = tunneling;
        this.offloadEnabled = offloadEnabled;
        this.hardwareAvSync = hardwareAvSync;
    }

    /**
     * When the flag is true, a fixed attribute set is built on each call. When it is false,
     * jc.a().e is returned cast to AudioAttributes, which throws ClassCastException if that value
     * is any other type. buildAudioTrack passes hardwareAvSync as the flag.
     */
    public static AudioAttributes getAudioAttributes(Jc jc, boolean playbackEnabled) {
        // movie content type, hardware A/V sync flag, media usage
        return !playbackEnabled ? (AudioAttributes)jc.a().e : new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
    }

    public final AudioTrack createAudioTrack(Jc jc, int audioSessionId) throws AudioSink.InitializationException {
        AudioTrack audioTrack;
        boolean offload;
        int mode = this.offloadMode;
        try {
            audioTrack = this.buildAudioTrack(jc, audioSessionId);
        }
        catch(UnsupportedOperationException | IllegalArgumentException e) {
            // The exception reports state 0 because no track exists to query. Offload is reported
            // as true only when offloadMode is 1.
            offload = mode == 1;
            throw new AudioSink.InitializationException(0, this.sampleRate, this.channelConfig, this.trackBufferSize, this.format, offload, e);
        }
        int state = audioTrack.getState();
        // 1 is AudioTrack.STATE_INITIALIZED. Any other value is passed to the exception as the
        // failure state.
        if(state == 1) {
            return audioTrack;
        }
        try {
            // An error from release is swallowed, so the caller sees the InitializationException
            // below.
            audioTrack.release();
        }
        catch(Exception e) {
        }
        offload = mode == 1;
        throw new AudioSink.InitializationException(state, this.sampleRate, this.channelConfig, this.trackBufferSize, this.format, offload, null);
    }

    public final AudioTrack buildAudioTrack(Jc jc, int sessionId) {
        int bufferBytes;
        int streamType;
        int apiLevel = ArrayUtil.SDK_INT;
        boolean avSync = this.hardwareAvSync;
        int rate = this.sampleRate;
        int mask = this.channelMask;
        int config = this.channelConfig;
        boolean offloaded = true;
        // Only this path can request offloaded playback, and only when offloadMode is 1. Transfer
        // mode 1 is AudioTrack.MODE_STREAM, the same mode the older constructors receive.
        if(apiLevel >= 29) {
            AudioFormat audioFormat = ArrayUtil.getAudioFormat(rate, config, mask);
            AudioAttributes audioAttributes = AudioTrackFactory.getAudioAttributes(jc, avSync);
            AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(audioFormat).setTransferMode(1).setBufferSizeInBytes(this.trackBufferSize).setSessionId(sessionId);
            if(this.offloadMode != 1) {
                offloaded = false;
            }
            return builder.setOffloadedPlayback(offloaded).build();
        }
        // API 21 to 28 use the constructor that takes attributes and format directly.
        if(apiLevel >= 21) {
            AudioAttributes audioAttributes2 = AudioTrackFactory.getAudioAttributes(jc, avSync);
            AudioFormat audioFormat2 = ArrayUtil.getAudioFormat(rate, config, mask);
            return new AudioTrack(audioAttributes2, audioFormat2, this.trackBufferSize, 1, sessionId);
        }
        // getClass() makes a null jc throw NullPointerException on this path too.
        jc.getClass();
        // Before API 21 the stream-type constructors are used: 3 is AudioManager.STREAM_MUSIC, and
        // channelMask is passed in the encoding position. A session id of 0 selects the overload
        // that takes no session id.
        if(sessionId == 0) {
            streamType = 3;
            bufferBytes = this.trackBufferSize;
            return new AudioTrack(streamType, rate, config, mask, bufferBytes, 1);
        }
        streamType = 3;
        bufferBytes = this.trackBufferSize;
        return new AudioTrack(streamType, rate, config, mask, bufferBytes, 1, sessionId);
    }
}
