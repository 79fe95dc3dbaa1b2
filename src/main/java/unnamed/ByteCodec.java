/*
 * Interface for resettable decoders that read a slice of a byte array.
 */
package unnamed;

import coil.decode.DecodeResult;

public interface ByteCodec {
    void reset();

    DecodeResult decode(byte[] b, int ptr, int len);

    void decodeInto(byte[] b, int ptr, int len, PlaceholderState dst, CriticalBlock rc);
}
