/*
 * Growable byte buffer that collects appended byte ranges at its end while enabled is true.
 */
package unnamed;

import java.util.Arrays;

public final class StreamBuffer {
  public byte[] buffer;
  public int size;
  public int position;
  public int pending;
  public boolean enabled;

  public static final byte[] START_CODE = { 0, 0, 1 };

  public final void append(byte[] buf2, int mOffset, int limit) {
    if (!enabled) {
      return;
    }
    byte[] bArr = this.buffer;
    int length = bArr.length;
    int i = size;
    int i2 = limit - mOffset;
    // The buffer grows to twice the required length. For example, size 10 in a 16-byte buffer with
    // 8 bytes appended needs 18, so 36 are allocated.
    if (length < i + i2) {
      this.buffer = Arrays.copyOf(bArr, (i + i2) * 2);
    }
    System.arraycopy(buf2, mOffset, this.buffer, this.size, i2);
    this.size += i2;
  }
}
