/*
 * Contract for a source that reads given an NF, exposes a BitrateProvider, and repositions via
 * seekTo.
 */
package unnamed;

import java.io.IOException;

public interface SeekableSource {
    long read(NF mediaSource) throws IOException;

    BitrateProvider getSeekMap();

    void seekTo(long position);
}
