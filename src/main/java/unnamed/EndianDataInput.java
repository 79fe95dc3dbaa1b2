/*
 * Reads Java primitives from a wrapped stream in a chosen byte order while counting consumed bytes
 * in position. Multi-byte integers are assembled byte by byte so that byteOrder applies, and
 * readFloat and readDouble reuse readInt and readLong to get the same order. readChar, readUTF and
 * readBoolean go straight to the inner DataInputStream. Mark, reset and skipBytes are unsupported,
 * so skipping goes through skipFully.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInput extends InputStream implements DataInput {
    public final DataInputStream stream;
    /**
     * Running count of bytes consumed, advanced by each read method's nominal width; every
     * constructor starts it at zero.
     */
    public int position;
    /**
     * Scratch space for skipFully, created at 8192 bytes on first need and then reused.
     */
    public byte[] buffer;
    /**
     * Total length when known: the byte array's length, a wrapped EndianDataInput's size, or -1
     * otherwise.
     */
    public int size;
    public ByteOrder byteOrder;

    public EndianDataInput(byte[] buffer) {
        this(new ByteArrayInputStream(buffer), ByteOrder.BIG_ENDIAN);
        // Set after delegation because the delegated constructor sees a plain ByteArrayInputStream
        // and stores -1.
        this.size = buffer.length;
    }

    public EndianDataInput(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    public EndianDataInput(InputStream inputStream, ByteOrder byteOrder) {
        this.stream = new DataInputStream(inputStream);
        this.stream.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
        this.size = inputStream instanceof EndianDataInput ? ((EndianDataInput) inputStream).size : -1;
    }

    public final void skipFully(int remainingBytes) throws IOException {
        int skipped;
        int available;
        int read;

        // skip may return 0 without being at the end, so each round either takes what skip managed
        // or reads up to 8192 bytes into the scratch buffer; only a -1 read means end of stream.
        // Skipping 10000 bytes where skip gives 0 reads 8192 and then 1808 bytes.
        for (skipped = 0; skipped < remainingBytes; skipped += read) {
            available = (int) this.stream.skip((long) (remainingBytes - skipped));
            if (available > 0) {
                read = available;
            } else {
                // skip() made no progress, so consume the bytes through a scratch buffer
                if (this.buffer == null) {
                    this.buffer = new byte[8192];
                }

                available = Math.min(8192, remainingBytes - skipped);
                read = this.stream.read(this.buffer, 0, available);
                if (read == -1) {
                    throw new EOFException("Reached EOF while skipping " + remainingBytes + " bytes.");
                }
            }
        }

        // The count advances only after the whole skip succeeds; with remainingBytes zero or
        // negative nothing is skipped or counted.
        this.position += skipped;
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int read = this.stream.read(bytes, offset, length);
        // Zero or -1 results leave position unchanged.
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        ++this.position;
        return this.stream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++this.position;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++this.position;
        int stream = this.stream.read();
        // Unlike read(), end of stream here throws EOFException instead of returning -1.
        if (stream < 0) {
            throw new EOFException();
        } else {
            return (byte) stream;
        }
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        // DataInputStream.readChar is always big-endian, so byteOrder does not apply here.
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Built from readLong, which applies byteOrder and advances position by 8.
        return Double.longBitsToDouble(this.readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(this.readInt());
    }

    @Override
    public final void readFully(byte[] bytes) throws IOException {
        this.position += bytes.length;
        this.stream.readFully(bytes);
    }

    @Override
    public final void readFully(byte[] bytes, int offset, int remainingBytes) throws IOException {
        this.position += remainingBytes;
        this.stream.readFully(bytes, offset, remainingBytes);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        int u1;
        int u2;
        int u3;
        int u4;
        InputStream s = this.stream;
        // Each read returns 0 to 255 or -1, so the OR is negative exactly when any of the four
        // reads hit end of stream.
        if(((u1=(s.read())) | (u2=(s.read())) | (u3=(s.read())) | (u4=(s.read()))) < 0) {
            throw new EOFException();
        }
        // Bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian. ByteOrder has
        // only these two constants, so the final throw is reached only when byteOrder is null.
        if(byteOrder == ByteOrder.LITTLE_ENDIAN){
            return((u4 << 24)  + (u3 << 16) + (u2 << 8) + (u1 << 0));
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return((u1 << 24)  + (u2 << 16) + (u3 << 8) + (u4 << 0));
        } else throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        int u1;
        int u2;
        int u3;
        int u4;
        int u5;
        int u6;
        int u7;
        int u8;
        InputStream s = this.stream;
        if(((u1=(s.read())) | (u2=(s.read())) | (u3 = (s.read())) | (u4 = (s.read())) | (u5 = (s.read())) | (u6 = (s.read())) | (u7 = (s.read())) | (u8 = (s.read()))) < 0) {
            throw new EOFException();
        }
        if(byteOrder == ByteOrder.LITTLE_ENDIAN){
            // Each byte is widened to long before shifting; an int shifted by 56 would use only
            // the low five bits of the count and land in the wrong place.
            return((long) u8 << 56) + ((long) u7 << 48) + ((long) u6 << 40) + ((long) u5 << 32) + ((long) u4 << 24) + ((long) u3 << 16) + ((long) u2 << 8) + u1;
        } else if(byteOrder == ByteOrder.BIG_ENDIAN){
            return((long) u1 << 56) + ((long) u2 << 48) + ((long) u3 << 40) + ((long) u4 << 32) + ((long) u5 << 24) + ((long) u6 << 16) + ((long) u7 << 8) + u8;
        } else throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        int u1;
        int u2;
        InputStream s = this.stream;
        if(((u1=(s.read())) | (u2=(s.read()))) < 0) {
            throw new EOFException();
        }
        if(byteOrder == ByteOrder.LITTLE_ENDIAN){
            // The short cast makes values of 0x8000 and above negative: bytes FF FE big-endian
            // give 0xFFFE, which is -2.
            return ((short) ((u2 << 8) + (u1)));
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((short) ((u1 << 8) + (u2)));
        } else throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.stream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++this.position;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        int u1;
        int u2;
        InputStream s = this.stream;
        if(((u1=(s.read())) | (u2=(s.read()))) < 0) {
            throw new EOFException();
        }
        if(byteOrder == ByteOrder.LITTLE_ENDIAN){
            // Same assembly as readShort without the cast, so FF FE big-endian gives 65534.
            return((u2 << 8) + (u1));
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return((u1 << 8) + (u2));
        } else throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int bytesToSkip) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

}
