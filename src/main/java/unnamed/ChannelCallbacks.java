/*
 * Base callbacks for connection, failure and message events; each default does nothing.
 */
package unnamed;

public abstract class ChannelCallbacks {
    public void onConnected() {
    }

    public void onFailure(ChannelFailure failure) {
    }

    public void onMessage(CaptureMetadata byteBufferBundle) {
    }
}
