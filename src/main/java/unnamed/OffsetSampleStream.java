/*
 * Wraps another sample source and shifts its timeline by a fixed offset. Seek times have the
 * offset removed before they reach upstream, and timestamps of read samples get it added back.
 * Availability and error checks pass straight through.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public final class OffsetSampleStream implements ByteSource {
    public final long offsetUs;
    public final ByteSource upstream;


    public OffsetSampleStream(ByteSource upstream, long offsetUs) {
        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean hasData() {
        return this.upstream.hasData();
    }

    @Override
    public final void checkError() {
        this.upstream.checkError();
    }

    @Override
    public final int skipData(long timeUs) {
        // Converts caller time to upstream time; e.g. an offset of 1,000,000 µs and timeUs
        // 3,000,000 skip upstream to 2,000,000.
        return this.upstream.skipData(timeUs - this.offsetUs);
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        int option = this.upstream.readData(formatHolder, decoderInputBuffer, i);
        // a sample was read: shift its time by the offset
        if (option == -4) {
            // Any other result returns without touching the buffer's time.
            decoderInputBuffer.timeUs += this.offsetUs;
        }
        return option;
    }
}
