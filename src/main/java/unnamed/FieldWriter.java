/*
 * Closeable sink that writes bytes, doubles, longs, strings and bare tags, each keyed by an int.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void writeBytes(int i, byte[] bArr);

    void writeDouble(int i, double d);

    void writeLong(int i, long j);

    void writeString(int i, String str);

    void writeTag(int i);
}
