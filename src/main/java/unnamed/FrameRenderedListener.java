package unnamed;

import android.media.MediaFormat;

/**
 * Called for each rendered frame, with the frame's Format and its platform MediaFormat.
 */
public interface FrameRenderedListener {
    void onFrameRendered(long j, long j2, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
