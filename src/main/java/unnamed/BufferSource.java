/*
 * Closeable source that reads into an okio Buffer and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface BufferSource extends Closeable {
    long read(okio.Buffer buffer, long byteCount);

    okio.Timeout timeout();
}
