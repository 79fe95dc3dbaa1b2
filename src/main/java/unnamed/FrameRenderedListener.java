package unnamed;

import android.media.MediaFormat;

/**
 * Called for each rendered frame, with the frame's Format2 and its platform MediaFormat.
 */
public interface FrameRenderedListener {
    void onFrameRendered(long j, long j2, Format2 format, MediaFormat mediaFormat);
}
