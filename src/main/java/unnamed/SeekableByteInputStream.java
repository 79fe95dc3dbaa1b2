/*
 * Adds seeking to an EndianDataInput by marking the underlying stream with an unlimited read limit
 * at construction; seekTo resets to that mark when the target lies behind pos and otherwise skips
 * forward. The stream constructor rejects input without mark/reset support.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteInputStream extends EndianDataInput {
    public SeekableByteInputStream(InputStream in) {
        super(in);

        if (in.markSupported()) {
            this.in.mark(Integer.MAX_VALUE);
        } else {
            throw new IllegalArgumentException(
                    "Cannot create SeekableByteOrderedDataInputStream with stream that does not "
                            + "support mark/reset");
        }
    }

    public final void seekTo(long position) throws IOException {
        /* Skip ahead to desired position, rewinding to the start first when it lies behind. */
        long seekLength = position - pos;
        // At pos 100, seekTo(40) resets and skips 40; at pos 10 it skips 30.
        if (pos > position) {
            pos = 0;
            in.reset();
            seekLength = position;
        } else {
            seekLength = position - pos;
        }
        skipFully((int) seekLength);
    }

    public SeekableByteInputStream(byte[] buf) {
        super(buf);
        in.mark(Integer.MAX_VALUE); // Set up for seekTo implementation.
    }
}
