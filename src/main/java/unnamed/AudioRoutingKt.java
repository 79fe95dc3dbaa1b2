/*
 * Routes an AudioTrack to the wrapped output device, or clears that choice when the wrapper is
 * null.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioRoutingKt {
    public static void applyPreferredDevice(AudioTrack audioTrack, AudioDeviceWrapper audioDeviceWrapper) {
        audioTrack.setPreferredDevice(audioDeviceWrapper != null ? audioDeviceWrapper.deviceInfo : null);
    }
}
