/*
 * Asks the platform whether a format with given audio attributes can be played through audio
 * offload. It packs the answer, together with the caller's speed-change flag, into an
 * OffloadSupportInfo.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class OffloadSupportResolver {
    public static OffloadSupportInfo resolveOffloadConfig(final AudioFormat format, final AudioAttributes audioAttributes, final boolean speedChangeSupported) {
        final int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(format, audioAttributes);
        // 0 is AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED and 2 is
        // PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED; any other non-zero value yields offload without
        // gapless.
        if (playbackOffloadSupport == 0) {
            return OffloadSupportInfo.UNSUPPORTED;
        }
        final OffloadSupportInfoBuilder builder = new OffloadSupportInfoBuilder();
        builder.offloadSupported = true;
        // Gapless offload is only reported as usable above SDK 32.
        final boolean gaplessSupported = ArrayUtil.SDK_INT > 32 && playbackOffloadSupport == 2;
        builder.gaplessSupported = gaplessSupported;
        builder.speedChangeSupported = speedChangeSupported;
        return builder.build();
    }
}
