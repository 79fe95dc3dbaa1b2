/*
 * Mutable holder pairing a platform MediaCodec.CryptoInfo with per-sample numeric fields.
 */
package unnamed;

import android.media.MediaCodec;

public final class SampleCryptoInfo {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int keyIndex;
    public int numSubSamples;
    public long presentationTime;
}
