/*
 * Collects written characters into a line buffer that is cleared at each newline and on flush or
 * close.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushLine() {
        StringBuilder sb = this.buffer;
        // An empty buffer is skipped, so repeated flushes or blank lines do nothing.
        if (sb.length() > 0) {
            // the completed line is built and then discarded
            sb.toString();
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] cArr, int i, int i2) {
        // Only '\n' ends a line; a '\r' before it stays in the buffer as an ordinary character.
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
