/*
 * Declares one operation that maps a slice of a byte array, given by offset and length, to a byte
 * array result.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] data, int offset, int length);
}
