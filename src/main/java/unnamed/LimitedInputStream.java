/*
 * Counts remaining down as bytes are read or skipped, and reports end of stream once it reaches
 * zero, whatever the wrapped stream still holds. mark saves the count and reset restores it, so
 * the budget moves back together with the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Input stream that lets at most 1048577 bytes be read from the wrapped stream
public final class LimitedInputStream extends FilterInputStream {
    public long remaining = 1048577;
    /**
     * -1 means mark was never called, which makes reset throw.
     */
    public long markPosition = -1;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markPosition = remaining;
    }

    @Override
    public final int read() throws IOException {
        // Once the budget is spent, the wrapped stream is not read at all.
        if (this.remaining == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            --remaining;
        }
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markPosition == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markPosition;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        byteCount = Math.min(byteCount, remaining);
        byteCount = in.skip(byteCount);
        // Subtracts the number of bytes actually skipped, which may be fewer than requested.
        remaining -= byteCount;
        return byteCount;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        // For example, with 10 bytes left, a request for 4096 asks the wrapped stream for only 10.
        int toRead = (int) Math.min(length, left);
        int result = in.read(buffer, offset, toRead);
        if (result != -1) {
            this.remaining -= (long) result;
        }
        return result;
    }
}
