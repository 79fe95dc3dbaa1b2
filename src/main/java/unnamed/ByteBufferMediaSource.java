/*
 * Serves media bytes from an in-memory ByteBuffer through Android's MediaDataSource, reporting the
 * buffer's limit as the total size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    /**
     * Does nothing, so the buffer stays usable after close.
     */
    @Override
    public final void close() {
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        int pos;
        int buffLimit = this.buffer.limit();
        // A read at or past the limit reports end of stream with -1.
        if (position >= buffLimit) {
            return -1;
        } else {
            this.buffer.position((int) position);
            // Near the end this returns fewer bytes than requested: limit 100, position 90 and
            // size 20 give 10.
            pos = Math.min(size, this.buffer.remaining());
            this.buffer.get(buffer, offset, pos);
            return pos;
        }
    }

    @Override
    public final long getSize() {
        return (long) buffer.limit();
    }
}
