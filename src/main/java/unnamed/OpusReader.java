/*
 * Ogg payload reader for Opus streams, fed header packets in order through readHeaders. The packet
 * starting with OPUS_HEAD_SIGNATURE builds the primary Format2 with the channel count from byte 9,
 * a fixed 48000 Hz rate and initialization data. The packet starting with OPUS_TAGS_SIGNATURE then
 * merges parsed comment metadata into that format once. Any other packet ends header reading by
 * returning false. tagsRead marks that the comments were handled and is cleared only by a reset
 * called with true.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends OggPayloadReader {

    // "OpusHead"
    public static final byte[] OPUS_HEAD_SIGNATURE = {79, 112, 117, 115, 72, 101, 97, 100};

    // "OpusTags"
    public static final byte[] OPUS_TAGS_SIGNATURE = {79, 112, 117, 115, 84, 97, 103, 115};

    public boolean tagsRead;

    // Checks whether the unread data starts with the given bytes without moving the read position.
    public static boolean hasSignature(ByteBuffer2 byteBuffer2, byte[] bArr) {
        // Data shorter than the signature returns false before anything is read.
        if (byteBuffer2.bytesLeft() < bArr.length) {
            return false;
        }
        int i = byteBuffer2.position;
        byte[] bArr2 = new byte[bArr.length];
        byteBuffer2.readBytes(bArr2, 0, bArr.length);
        // Restores the saved position so the caller still reads the packet from its start.
        byteBuffer2.setPosition(i);
        return Arrays.equals(bArr2, bArr);
    }

    @Override // unnamed.OggPayloadReader
    public final long getDurationUs(ByteBuffer2 byteBuffer2) {
        byte[] bArr = byteBuffer2.data;
        // Uses the first one or two bytes of the packet; a missing second byte counts as 0.
        long combineBytes = BoxWriter.combineBytes(bArr[0], bArr.length > 1 ? bArr[1] : (byte) 0);
        // Integer division drops any remainder of the scaled value.
        return (this.sampleRate * combineBytes) / 1000000;
    }

    @Override // unnamed.OggPayloadReader
    public final boolean readHeaders(ByteBuffer2 byteBuffer2, long j, MultiTypeHolder multiTypeHolder) throws ParserException {
        if (hasSignature(byteBuffer2, OPUS_HEAD_SIGNATURE)) {
            // Copies only up to limit, not the whole backing array.
            byte[] copyOf = Arrays.copyOf(byteBuffer2.data, byteBuffer2.limit);
            // & 255 reads the byte as unsigned, so a stored 0xFF gives 255 channels rather than
            // -1.
            int i = copyOf[9] & 255;
            ArrayList initializationData = BoxWriter.buildInitializationData(copyOf);
            // A format that is already set is left unchanged, and the method still returns true at
            // the end.
            if (((Format2) multiTypeHolder.primary) == null) {
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.sampleMimeType = Zp0.k("audio/opus");
                formatBuilder.channelCount = i;
                formatBuilder.sampleRate = 48000;
                formatBuilder.initializationData = initializationData;
                multiTypeHolder.primary = new Format2(formatBuilder);
                return true;
            }
        } else if (hasSignature(byteBuffer2, OPUS_TAGS_SIGNATURE)) {
            CompatUtils.checkNotNullState((Format2) multiTypeHolder.primary);
            if (!this.tagsRead) {
                this.tagsRead = true;
                // Skips the 8 signature bytes so the comment reader starts right after them.
                byteBuffer2.skipBytes(8);
                Ip0 metadata = VorbisCommentParser.parseComments(ImmutableList.n((String[]) VorbisCommentParser.readCommentHeader(byteBuffer2, false, false).values));
                // Without parsed metadata the format is kept as is and the method returns true.
                if (metadata != null) {
                    FormatBuilder buildUpon = ((Format2) multiTypeHolder.primary).buildUpon();
                    buildUpon.metadata = metadata.b(((Format2) multiTypeHolder.primary).metadata);
                    multiTypeHolder.primary = new Format2(buildUpon);
                    return true;
                }
            }
        } else {
            CompatUtils.checkNotNullState((Format2) multiTypeHolder.primary);
            return false;
        }
        return true;
    }

    @Override // unnamed.OggPayloadReader
    public final void onReset(boolean z) {
        // tagsRead survives a reset called with false.
        super.onReset(z);
        if (z) {
            this.tagsRead = false;
        }
    }
}
