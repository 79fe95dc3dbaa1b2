/*
 * Writes ints and shorts to a wrapped stream one byte at a time in a chosen byte order, with
 * unsigned variants that reject values above the type's range. The one-argument constructor
 * defaults to big-endian; the public byteOrder field can be changed between writes. The two
 * branches in every method do the same thing, so variant only records which constructor was used.
 * Byte arrays go straight to the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderedOutputStream extends FilterOutputStream {
    /**
     * 0 from the one-argument constructor and 1 from the one that takes an order; no method
     * behaves differently between them.
     */
    public final int variant;
    public final OutputStream stream;
    /**
     * Read on each write; if it is set to null, writeInt and writeShort write nothing.
     */
    public ByteOrder byteOrder;

    public ByteOrderedOutputStream(OutputStream outputStream) {
        super(outputStream);
        this.variant = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.stream = outputStream;
    }

    public ByteOrderedOutputStream(OutputStream outputStream, ByteOrder order) {
        super(outputStream);
        this.variant = 1;
        this.stream = outputStream;
        this.byteOrder = order;
    }

    public void writeByte(int in) throws IOException {
        switch (this.variant) {
            case 0:
                this.stream.write(in);
                return;
            default:
                this.stream.write(in);
                return;
        }
    }

    public final void writeInt(int val) throws IOException {
        switch (this.variant) {
            case 0:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    // Little-endian sends the lowest byte first: 0x12345678 is written as 78 56 34
                    // 12.
                    this.stream.write(val & 255);
                    this.stream.write((val >>> 8) & 255);
                    this.stream.write((val >>> 16) & 255);
                    this.stream.write((val >>> 24) & 255);
                    return;
                }
                if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                    // Big-endian sends the highest byte first: 0x12345678 is written as 12 34 56
                    // 78.
                    this.stream.write((val >>> 24) & 255);
                    this.stream.write((val >>> 16) & 255);
                    this.stream.write((val >>> 8) & 255);
                    this.stream.write(val & 255);
                    return;
                }
                return;
            default:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.stream.write(val & 255);
                    this.stream.write((val >>> 8) & 255);
                    this.stream.write((val >>> 16) & 255);
                    this.stream.write((val >>> 24) & 255);
                    return;
                }
                if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                    this.stream.write((val >>> 24) & 255);
                    this.stream.write((val >>> 16) & 255);
                    this.stream.write((val >>> 8) & 255);
                    this.stream.write(val & 255);
                    return;
                }
                return;
        }
    }

    public final void writeShort(short val) throws IOException {
        switch (this.variant) {
            case 0:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    // The short widens to a sign-extended int, but masking each byte still gives
                    // the right bytes: (short) 0xFFFE is written as FE FF here.
                    this.stream.write(val & 255);
                    this.stream.write((val >>> 8) & 255);
                    return;
                } else {
                    if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                        this.stream.write((val >>> 8) & 255);
                        this.stream.write(val & 255);
                        return;
                    }
                    return;
                }
            default:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.stream.write(val & 255);
                    this.stream.write((val >>> 8) & 255);
                    return;
                } else {
                    if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                        this.stream.write((val >>> 8) & 255);
                        this.stream.write(val & 255);
                        return;
                    }
                    return;
                }
        }
    }

    public void writeUnsignedInt(long val) throws IOException {
        // Values up to 4294967295 are cast to int, which keeps the low 32 bits: 4294967295 becomes
        // -1 and is written as four FF bytes.
        if (val > 4294967295L) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
        }
        writeInt((int) val);
    }

    public void writeUnsignedShort(int val) throws IOException {
        // Values up to 65535 are cast to short, keeping the low 16 bits: 65535 becomes -1 and is
        // written as FF FF.
        if (val > 65535) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
        }
        writeShort((short) val);
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        switch (this.variant) {
            case 0:
                // Passes the whole array to the wrapped stream in one call instead of using
                // FilterOutputStream's byte-by-byte write.
                this.stream.write(bytes);
                return;
            default:
                this.stream.write(bytes);
                return;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        switch (this.variant) {
            case 0:
                this.stream.write(b, off, len);
                return;
            default:
                this.stream.write(b, off, len);
                return;
        }
    }
}
