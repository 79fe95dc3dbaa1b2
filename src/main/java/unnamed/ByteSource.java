/*
 * Contract for a media source that reads into a media3 FormatHolder and DecoderInputBuffer with
 * flags, reports whether data is present, checks for errors and skips to a position.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public interface ByteSource {

    boolean hasData();
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);
    void checkError();
    int skipData(long position);


}
