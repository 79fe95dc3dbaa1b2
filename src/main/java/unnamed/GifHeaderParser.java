/*
 * Parses a GIF stream's header and frame layout without decoding any pixels. It reads the logical
 * screen size, the optional global colour table, and then every block up to the trailer. Each
 * image descriptor is recorded as a GifFrame, with the position where its image data starts. Read
 * failures never throw. They set header.status to 1, and the loops stop once hasError sees this.
 * rawData and header must both be assigned before parseHeader is called.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
   /**
    * Holds one data sub-block. A sub-block is at most 255 bytes because its size comes from
    * readByte, which returns 0 to 255, so 256 bytes always fit.
    */
   public final byte[] block = new byte[256];
   public int blockSize = 0;
   public GifHeader header;
   public ByteBuffer rawData;

   public final boolean hasError() {
      boolean error;
      if (this.header.status != 0) {
         error = true;
      } else {
         error = false;
      }

      return error;
   }

   /**
    * Masks the signed byte to 0 to 255, so a stored -1 reads as 255. On any read failure it sets
    * status 1 and returns 0. A 0 ends the size-driven loops in readBlock and skipBlock.
    */
   public final int readByte() {
      byte value;
      try {
         value = this.rawData.get();
      } catch (Exception e) {
         this.header.status = 1;
         return 0;
      }

      return value & 255;
   }

   public final void readBlock() {
      this.blockSize = this.readByte();
      if (this.blockSize > 0) {
         int count;
         // A bulk get either copies all the remaining bytes or throws, so on success this loop
         // finishes in a single pass.
         for(int total = 0; total < this.blockSize; total += count) {
            try {
               count = this.blockSize - total;
               this.rawData.get(this.block, total, count);
            } catch (Exception e) {
               this.header.status = 1;
               return;
            }
         }
      }

   }

   /**
    * Reads colorCount RGB triples and packs them as opaque ARGB, so red 0x12, green 0x34 and blue
    * 0x56 become 0xFF123456. The table always has 256 entries, so any byte-sized index is in
    * range. If the bytes run out, status becomes 1 and null is returned, because the table is only
    * created after the read.
    */
   public final int[] readColorTable(int colorCount) {
      byte[] raw = new byte[colorCount * 3];
      int[] table = null;
      try {
         this.rawData.get(raw);
         table = new int[256];
         int index = 0;
         for (int i = 0; i < colorCount; ++i) {
            int red = raw[index] & 255;
            int green = raw[index + 1] & 255;
            int blue = raw[index + 2] & 255;
            index += 3;
            table[i] = green << 8 | (red << 16 | 0xff000000) | blue;
         }
         return table;
      } catch (BufferUnderflowException e) {
         this.header.status = 1;
         return table;
      }
   }

   /**
    * Skips sub-blocks until a zero size byte. Each jump is clamped to the limit, so on truncated
    * data the next readByte fails and returns 0, which ends the loop with status 1.
    */
   public final void skipBlock() {
      int size;
      do {
         size = this.readByte();
         int position = Math.min(this.rawData.position() + size, this.rawData.limit());
         ((Buffer)this.rawData).position(position);
      } while(size > 0);

   }

   public final GifHeader parseHeader() {
      if (this.rawData == null) {
         throw new IllegalStateException("You must call setData() before parseHeader()");
      } else if (this.hasError()) {
         return this.header;
      } else {
         StringBuilder id = new StringBuilder();

         // The GIF signature and version take 6 bytes, but only the "GIF" prefix is checked, so
         // any version string is accepted.
         for(int i = 0; i < 6; ++i) {
            id.append((char)this.readByte());
         }

         if (!id.toString().startsWith("GIF")) {
            this.header.status = 1;
            return this.header;
         } else {
            try {
               this.header.width = this.rawData.getShort();
               this.header.height = this.rawData.getShort();
            } catch (BufferUnderflowException e) {
               this.header.status = 1;
            }
            int packed = this.readByte();
            GifHeader header = this.header;
            boolean hasTable;
            if ((packed & 128) != 0) {
               hasTable = true;
            } else {
               hasTable = false;
            }

            header.hasGlobalColorTable = hasTable;
            // The addition binds before the shift, so the low bits 0 give 1 << 1 = 2 colours and 7
            // give 1 << 8 = 256.
            this.header.globalColorTableSize = 1 << (packed & 7) + 1;
            this.header.backgroundIndex = this.readByte();
            // Pixel aspect ratio, not used.
            this.readByte();
            if (this.header.hasGlobalColorTable && !this.hasError()) {
               header = this.header;
               header.globalColorTable = this.readColorTable(header.globalColorTableSize);
               header = this.header;
               if (!this.hasError()) {
                  header.backgroundColor = header.globalColorTable[header.backgroundIndex];
               }
            }

            if (!this.hasError()) {
               boolean done = false;

               // Each pass reads one block introducer: 33 (0x21) starts an extension, 44 (0x2C) an
               // image descriptor and 59 (0x3B) the trailer. Any other byte sets status 1, which
               // ends the loop.
               while(!done && !this.hasError() && this.header.frameCount <= Integer.MAX_VALUE) {
                  int code = this.readByte();
                  if (code != 33) {
                     if (code == 44) {
                        header = this.header;
                        // A frame already created by a graphic control extension is reused, so its
                        // disposal, delay and transparency apply to this image.
                        if (header.currentFrame == null) {
                           header.currentFrame = new GifFrame();
                        }

                        try {
                           this.header.currentFrame.x = this.rawData.getShort();
                           this.header.currentFrame.y = this.rawData.getShort();
                           this.header.currentFrame.width = this.rawData.getShort();
                           this.header.currentFrame.height = this.rawData.getShort();
                        } catch (BufferUnderflowException e) {
                           this.header.status = 1;
                        }
                        int flags = this.readByte();
                        int tableSize = 1 << (flags & 7) + 1;
                        header = this.header;
                        GifFrame frame = header.currentFrame;
                        boolean interlaced;
                        // Bit 64 marks interlacing. Bit 128 marks a local colour table, whose size
                        // uses the same formula as the global one.
                        if ((flags & 64) != 0) {
                           interlaced = true;
                        } else {
                           interlaced = false;
                        }

                        frame.interlaced = interlaced;
                        if ((flags & 128) != 0) {
                           header.currentFrame.localColorTable = this.readColorTable(tableSize);
                        } else {
                           header.currentFrame.localColorTable = null;
                        }

                        // The recorded position points at the LZW code-size byte, so a decoder can
                        // later read the image data from there. The sub-blocks themselves are
                        // skipped here.
                        this.header.currentFrame.bufferStart = this.rawData.position();
                        // LZW minimum code size.
                        this.readByte();
                        this.skipBlock();
                        // A frame is counted and stored only if reading it caused no error.
                        // currentFrame is then cleared so the next frame starts fresh.
                        if (!this.hasError()) {
                           header = this.header;
                           ++header.frameCount;
                           header.frames.add(header.currentFrame);
                           header.currentFrame = null;
                        }
                     } else if (code != 59) {
                        this.header.status = 1;
                     } else {
                        done = true;
                     }
                  } else {
                     code = this.readByte();
                     // The extension label picks the handling: 1 plain text, 249 graphic control,
                     // 254 comment and 255 application. Plain text, comment and unknown labels are
                     // skipped whole.
                     if (code != 1) {
                        if (code != 249) {
                           if (code != 254) {
                              if (code != 255) {
                                 this.skipBlock();
                              } else {
                                 this.readBlock();
                                 StringBuilder appId = new StringBuilder();

                                 for(int i = 0; i < 11; ++i) {
                                    appId.append((char)this.block[i]);
                                 }

                                 // For the "NETSCAPE2.0" application, sub-blocks are read until a
                                 // zero-size block or an error. Any other application's data is
                                 // skipped.
                                 if (appId.toString().equals("NETSCAPE2.0")) {
                                    // The loop count is read but not stored.
                                    do {
                                       this.readBlock();
                                       byte[] data = this.block;
                                       if (data[0] == 1) {
                                          byte low = data[1];
                                          byte high = data[2];
                                          this.header.getClass();
                                       }
                                    } while(this.blockSize > 0 && !this.hasError());
                                 } else {
                                    this.skipBlock();
                                 }
                              }
                           } else {
                              this.skipBlock();
                           }
                        } else {
                           // A graphic control extension always starts a new pending frame and
                           // discards any earlier pending one.
                           this.header.currentFrame = new GifFrame();
                           // Block size.
                           this.readByte();
                           int flags = this.readByte();
                           GifFrame frame = this.header.currentFrame;
                           // Disposal is bits 2 to 4, and 0 is stored as 1. For example, flags
                           // 0x09 give disposal (0x09 & 28) >> 2 = 2, and bit 0 set means
                           // transparent.
                           frame.disposal = (flags & 28) >> 2;
                           if (frame.disposal == 0) {
                              frame.disposal = 1;
                           }

                           frame.transparent = (flags & 1) != 0;
                           short delay;
                           try {
                              delay = this.rawData.getShort();
                           } catch (BufferUnderflowException e) {
                              this.header.status = 1;
                              delay = 0;
                           }
                           // getShort is signed, so negative values are also below 2. Delays under
                           // 2 become 10. The value is then multiplied by 10: a stored 5 gives 50
                           // and a stored 0 gives 100.
                           if (delay < 2) {
                              delay = 10;
                           }

                           frame = this.header.currentFrame;
                           frame.delay = delay * 10;
                           frame.transparentIndex = this.readByte();
                           // Block terminator.
                           this.readByte();
                        }
                     } else {
                        this.skipBlock();
                     }
                  }
               }

               if (this.header.frameCount < 0) {
                  this.header.status = 1;
               }
            }

            return this.header;
         }
      }
   }
}
