/*
 * Parses Ogg page headers from a media input. readPageHeader only peeks, while skipToPageHeader
 * moves the read position. readPageHeader clears every field, checks the fixed 27-byte header,
 * then reads the segment table and sums its lace values into the payload size. skipToPageHeader
 * scans forward one byte at a time for the capture pattern. Both methods share one scratch buffer
 * and lace array, so one instance must parse only one page at a time.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public final class OggPageHeader {

    public int headerType;
    public long granulePosition;
    public int payloadLength;
    public int headerSize;
    public int payloadSize;
    /**
     * Holds up to 255 entries, the most that a one-byte segment count can give.
     */
    public final int[] laceValues = new int[255];
    public final ByteBuffer2 scratch = new ByteBuffer2(255);

    /**
     * Returns true only when the fixed header and its segment table were both peeked. A pattern
     * mismatch returns false. With quiet set, an end-of-input exception or an unsupported revision
     * also returns false instead of throwing.
     */
    public final boolean readPageHeader(MediaSource input, boolean quiet) throws ParserException, EOFException {
        // Clearing first means a call that fails early leaves no values from the previous page.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.payloadLength = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        ByteBuffer2 scratch = this.scratch;
        scratch.reset(27);
        try {
            // 1332176723 is the "OggS" capture pattern
            if (input.peekFully(scratch.data, 0, 27, quiet) && scratch.readUnsignedInt() == 1332176723) {
                if (scratch.readUnsignedByte() != 0) {
                    if (!quiet) {
                        throw ParserException.b("unsupported bit stream revision");
                    }
                    return false;
                }
                this.headerType = scratch.readUnsignedByte();
                // Ogg stores the granule position little-endian, so reversing the bytes of the
                // long read here gives its value.
                this.granulePosition = Long.reverseBytes(scratch.readLong());
                // Skips the serial number, the page sequence number and the checksum without
                // keeping them.
                scratch.readInt();
                scratch.readInt();
                scratch.readInt();
                int segmentCount = scratch.readUnsignedByte();
                // payloadLength holds the segment count, not a byte count. For example, 3 segments
                // of 255, 255 and 10 give a headerSize of 30 and a payloadSize of 520.
                this.payloadLength = segmentCount;
                this.headerSize = segmentCount + 27;
                // The scratch buffer is reused for the segment table, sized to exactly
                // segmentCount bytes.
                scratch.reset(segmentCount);
                try {
                    // makes the EOFException catch below legal
                    if (false) {
                        throw (EOFException) null;
                    }
                    if (input.peekFully(scratch.data, 0, this.payloadLength, quiet)) {
                        for (int i = 0; i < this.payloadLength; i++) {
                            int laceValue = scratch.readUnsignedByte();
                            this.laceValues[i] = laceValue;
                            this.payloadSize += laceValue;
                        }
                        return true;
                    }
                    return false;
                } catch (EOFException e) {
                    if (!quiet) {
                        throw e;
                    }
                    return false;
                }
            }
            return false;
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
            return false;
        }
    }

    /**
     * Moves the input onto the next capture pattern before limit (-1 means no limit) and reports
     * whether one was found.
     */
    public final boolean skipToPageHeader(MediaSource input, long limit) {
        // Requires no pending peek, so each peek starts at the read position and the one-byte
        // skips keep them aligned.
        CompatUtils.requireTrue(input.position == input.getPeekPosition());
        ByteBuffer2 scratch = this.scratch;
        scratch.reset(4);
        while (true) {
            // Needs four bytes before the limit. With limit 100 and position 96, 96 + 4 is not
            // below 100, so the scan stops.
            if (limit == -1 || input.position + 4 < limit) {
                try {
                    // makes the EOFException catch below legal
                    if (false) {
                        throw (EOFException) null;
                    }
                    byte[] data = scratch.data;
                    if (input.peekFully(data, 0, 4, true)) {
                        scratch.setPosition(0);
                        if (scratch.readUnsignedInt() == 1332176723) {
                            // Resets the peek offset, so the next read starts at the found pattern
                            // and not after the peeked bytes.
                            input.peekOffset = 0;
                            return true;
                        }
                        // On no match, moves forward one byte and tries again, so a pattern at any
                        // offset is found.
                        input.skipFully(1);
                    } else {
                        break;
                    }
                } catch (EOFException e) {
                    break;
                }
            } else {
                break;
            }
        }
        // Once the pattern can no longer fit, or input ran out, the rest is consumed one byte at a
        // time up to the limit or the end of input, and false is returned.
        while (limit == -1 || input.position < limit) {
            // Takes a byte from the peek buffer when one is buffered, otherwise reads one from
            // upstream. A result of -1 from upstream ends the method with false.
            int skipped = Math.min(input.peekBufferLength, 1);
            input.skipFromPeekBuffer(skipped);
            if (skipped == 0) {
                byte[] scratchSpace = input.scratchSpace;
                skipped = input.readFromUpstream(scratchSpace, 0, Math.min(1, scratchSpace.length), 0, true);
            }
            if (skipped != -1) {
                input.position += skipped;
            } else {
                return false;
            }
        }
        return false;
    }
}
