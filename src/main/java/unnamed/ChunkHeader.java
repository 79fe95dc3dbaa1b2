/*
 * Reads an 8-byte header from media input without advancing the read position, keeping a signed
 * int type and an unsigned 32-bit value.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class ChunkHeader {
    public final int type;
    public final long value;

    public ChunkHeader(int i, long j) {
        this.type = i;
        this.value = j;
    }

    // Peeks the 8-byte header: an int followed by an unsigned int.
    public static ChunkHeader read(ExtractorInput mediaSource, ParsableByteArray byteBuffer2) throws IOException {
        mediaSource.peekFully(byteBuffer2.getData(), 0, 8, false);
        byteBuffer2.setPosition(0);
        int type = byteBuffer2.readInt();
        // Read as unsigned into a long, so bytes FF FF FF FF give 4294967295, not -1.
        long j = byteBuffer2.readUnsignedInt();
        return new ChunkHeader(type, j);
    }
}
