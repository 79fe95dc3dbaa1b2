/*
 * Forwards each audio routing change, together with the host given at construction, to the static
 * AudioRoutingHost.a.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRoutingHost host;

    public AudioRoutingListener(AudioRoutingHost audioRoutingHost) {
        this.host = audioRoutingHost;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        AudioRoutingHost.a(this.host, audioRouting);
    }
}
