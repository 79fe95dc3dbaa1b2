/*
 * Holds a bitmap together with a metadata map and an integer frame index, all fixed at
 * construction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class DecodedFrame {

    public final Bitmap bitmap;
    public final Map metadata;

    public final int frameIndex;

    public DecodedFrame(Bitmap bitmap, Map metadata, int frameIndex) {
        this.bitmap = bitmap;
        this.metadata = metadata;
        this.frameIndex = frameIndex;
    }
}
