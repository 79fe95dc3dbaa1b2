/*
 * Walks the chunks of an MP4 track in order, pairing each chunk's file offset with the
 * sample-to-chunk entry that covers it. The constructor skips the 12 bytes of box size, type,
 * version and flags in each buffer to read the chunk and entry counts. Each moveNext reads the
 * next offset and, when the chunk starts a new run, consumes that run's entry.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorUtil;

public final class SampleToChunkIterator {
    public final ParsableByteArray chunkOffsetsBuffer;
    public int index;
    public int nextChunkIndex;
    public long offset;
    public int remainingEntries;
    public int sampleDescriptionIndex;
    public final ParsableByteArray stscBuffer;
    public final boolean useLongOffsets;
    public final int chunkCount;

    public SampleToChunkIterator(ParsableByteArray stscBuffer, ParsableByteArray chunkOffsetsBuffer, boolean useLongOffsets) throws ParserException {
        this.stscBuffer = stscBuffer;
        this.chunkOffsetsBuffer = chunkOffsetsBuffer;
        this.useLongOffsets = useLongOffsets;
        chunkOffsetsBuffer.setPosition(12);
        this.chunkCount = chunkOffsetsBuffer.readUnsignedIntToInt();
        stscBuffer.setPosition(12);
        this.remainingEntries = stscBuffer.readUnsignedIntToInt();
        // The first entry must start at chunk 1, so the first moveNext, on chunk 0, matches the
        // initial nextChunkIndex of 0.
        ExtractorUtil.checkContainerInput(stscBuffer.readInt() == 1, "first_chunk must be 1");
        this.index = -1;
    }

    public final boolean moveNext() {
        long nextOffset; ParsableByteArray byteBuffer;
        int i = this.index + 1;
        this.index = i;
        if (i == this.chunkCount) {
            return false;
        }
        if (this.useLongOffsets) {
            nextOffset = this.chunkOffsetsBuffer.readUnsignedLongToLong();
        } else {
            nextOffset = this.chunkOffsetsBuffer.readUnsignedInt();
        }
        this.offset = nextOffset;
        if (this.index == this.nextChunkIndex) {
            byteBuffer = this.stscBuffer;
            // Takes the entry's second 32-bit field into sampleDescriptionIndex and skips the
            // third, leaving the buffer at the next entry's first_chunk.
            this.sampleDescriptionIndex = byteBuffer.readUnsignedIntToInt();
            byteBuffer.skipBytes(4);
            int i2 = this.remainingEntries - 1;
            this.remainingEntries = i2;
            if (i2 > 0) {
                // first_chunk is 1-based: with entries starting at chunks 1 and 3, nextChunkIndex
                // becomes 2 after chunk 0, so chunks 0 and 1 share the first entry; once no
                // entries remain, -1 matches no later chunk.
                this.nextChunkIndex = byteBuffer.readUnsignedIntToInt() - 1;
            } else {
                this.nextChunkIndex = -1;
            }
        }
        return true;
    }
}
