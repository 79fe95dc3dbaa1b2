/*
 * Writes an MP4 box. Subclasses report their content size and write their content, and this class
 * puts the size and type header in front and sends the whole box to the channel in one buffer. The
 * buffer is sized from getSize, so getSize and getBox must agree on the header length.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public abstract class Mp4Box implements Pj {
    public final ByteBuffer data = null;
    public final String type;

    static {
        sj0.b(Mp4Box.class);
    }

    public abstract long getContentSize();

    public abstract void writeContent(ByteBuffer byteBuffer);

    public Mp4Box(String str) {
        this.type = str;
    }

    @Override
    public final void getBox(WritableByteChannel writableByteChannel) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(QX0.U(getSize()));
        // Adds the full header length, 24 for uuid and 8 otherwise, to choose the header form; the
        // compact 32-bit size is used only below 2^32.
        long contentSize = getContentSize() + (this.data != null ? this.data.limit() : 0) + ("uuid".equals(this.type) ? 24 : 8);
        if (contentSize < 4294967296L) {
            buffer.putInt((int) getSize());
            buffer.put(H70.F0(this.type));
        } else {
            // A size field of 1 means the real 64-bit size follows the type.
            buffer.putInt((int) 1);
            buffer.put(H70.F0(this.type));
            buffer.putLong(getSize());
        }
        // The box holds no extended type, so a uuid box writes 16 zero bytes there, as getSize counts.
        if ("uuid".equals(this.type)) {
            buffer.put(new byte[16]);
        }
        writeContent(buffer);
        ByteBuffer content = this.data;
        if (content != null) {
            content.rewind();
            while (this.data.remaining() > 0) {
                buffer.put(this.data);
            }
        }
        writableByteChannel.write((ByteBuffer) buffer.rewind());
    }

    @Override
    public final long getSize() {
        ByteBuffer byteBuffer = this.data;
        long contentSize = getContentSize();
        // The header is 8 bytes, plus 8 for the 64-bit size once content reaches 4294967288 (2^32
        // minus 8), plus 16 for uuid. A non-uuid box with 100 content bytes comes to 108.
        long limit = contentSize + (contentSize >= 4294967288L ? 8 : 0) + 8 + ("uuid".equals(this.type) ? 16 : 0);
        return (byteBuffer != null ? byteBuffer.limit() : 0) + limit;
    }
}
