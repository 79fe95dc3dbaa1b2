/*
 * In mode 1 this box writes its header, a version-and-flags block and the child-box count before
 * its children, and sizes itself to match. Any other mode hands both writing and sizing to Box.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;

public final class EntryListBox extends Box {
  public final int mode;

  public EntryListBox(String type, int mode){
      super(type);
      this.mode = mode;
  }

  @Override
  public final void getBox(WritableByteChannel writableByteChannel) throws IOException {
      switch (this.mode) {
          case 1:
              writableByteChannel.write(this.getHeader());
              // Eight bytes: a zero version byte, three zero flag bytes, then a four-byte count
              // taken from the child list.
              ByteBuffer byteBuffer = ByteBuffer.allocate(8);
              BoxWriter.writeUInt8(0, byteBuffer);
              BoxWriter.writeUInt24(0, byteBuffer);
              byteBuffer.putInt((int) (long) ((ArrayList) this.boxes).size());
              // The buffer is rewound so the channel reads all eight bytes from position 0, not
              // from the end of the filled buffer.
              writableByteChannel.write((ByteBuffer) byteBuffer.rewind());
              this.writeContainer(writableByteChannel);
              return;
          default:
              super.getBox(writableByteChannel);
              return;
      }
  }

  @Override
  public final long getSize() {
      switch (this.mode) {
          case 1:
              long l = this.getContainerSize();
              // Adds the 8 version/flags/count bytes and the children's size to a header term that
              // is 8, or 16 once l + 16 reaches 0x100000000; e.g. l = 100 gives 8 + 100 + 8 = 116.
              return 8L + l + ((l + 16L >= 0x100000000L) ? 16 : 8);
          default:
              return super.getSize();
      }
  }
}
