/*
 * Finds an image's type from its leading bytes and reads its EXIF orientation, through a
 * HeaderReader built over either an InputStream or a ByteBuffer. getType compares the first two,
 * three and four bytes with JPEG, GIF and PNG signatures, then tries an ftyp box and finally
 * RIFF/WEBP chunk flags. getOrientation checks the start marker, walks segments to the first
 * SEGMENT_IDENTIFIER_ID one, copies it into a pooled array and scans its first IFD for the
 * orientation tag. An early end of input becomes UNKNOWN or -1 rather than an exception.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/** Detects the image type and the EXIF orientation from an image header. */
public final class DefaultImageTypeParser implements ImageTypeParser {
  @Override
  public final ImageHeaderParser$ImageType getType(InputStream is) throws IOException {
    return getType(new ByteStreamLoader(is, 15));
  }

  @Override
  public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException {
    Checks.checkNotNull(byteBuffer, "Argument must not be null");
    // Null is rejected before wrapping, so the shared static parser never gets a null buffer.
    return getType(new ByteBufferRewinder(1, byteBuffer));
  }

  /**
   * Reads only as many bytes as each decision needs, so the reader must start at the first byte
   * and is left partway through the header afterwards.
   */
  public static ImageHeaderParser$ImageType getType(HeaderReader reader) throws IOException {
    try {
      final int firstTwoBytes = reader.readUInt16();

      // JPEG.
      if (firstTwoBytes == EXIF_MAGIC_NUMBER) {
        return ImageHeaderParser$ImageType.JPEG;
      }

      // Shifting keeps earlier bytes in the high bits, e.g. 0xABCD then 0xEF gives 0xABCDEF, so
      // the value can be compared directly with a three-byte signature.
      final int firstThreeBytes = (firstTwoBytes << 8) | reader.readByte();
      // GIF from first 3 bytes.
      if (firstThreeBytes == GIF_HEADER) {
        return ImageHeaderParser$ImageType.GIF;
      }

      final int firstFourBytes = (firstThreeBytes << 8) | reader.readByte();
      // PNG.
      if (firstFourBytes == PNG_HEADER) {
        // Four bytes are already read, so skipping 21 puts the next read at byte index 25; a value
        // there of 3 or more reports PNG_A, and a header too short to reach it still counts as
        // PNG.
        reader.skip(21);
        try {
          if (reader.readByte() >= 3) {
            return ImageHeaderParser$ImageType.PNG_A;
          }
          return ImageHeaderParser$ImageType.PNG;
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
          return ImageHeaderParser$ImageType.PNG;
        }
      }

      // Input that is not RIFF is tried as an ftyp box: the four bytes already read are taken as
      // the box size, and bytes 4 to 7 must equal FTYP_HEADER.
      if (firstFourBytes != RIFF_HEADER) {
        // AVIF: the first four bytes hold the size of the "ftyp" box.
        if (((reader.readUInt16() << 16) | reader.readUInt16()) != FTYP_HEADER) {
          return ImageHeaderParser$ImageType.UNKNOWN;
        }
        final int majorBrand = (reader.readUInt16() << 16) | reader.readUInt16();
        if (majorBrand == AVIS_BRAND) {
          return ImageHeaderParser$ImageType.ANIMATED_AVIF;
        }
        boolean isAvif = majorBrand == AVIF_BRAND;
        // Skip the minor version.
        reader.skip(4);
        // Size, type, major brand and minor version take 16 bytes, and the rest is 4-byte
        // compatible brands, e.g. a size of 28 leaves 12 bytes, three brands; a size not divisible
        // by 4 skips the scan, and one of 16 or less reads nothing.
        int brandBytes = firstFourBytes - 16;
        if (brandBytes % 4 == 0) {
          // Look at no more than five compatible brands.
          for (int checked = 0; checked < 5 && brandBytes > 0; checked++, brandBytes -= 4) {
            final int compatibleBrand = (reader.readUInt16() << 16) | reader.readUInt16();
            if (compatibleBrand == AVIS_BRAND) {
              return ImageHeaderParser$ImageType.ANIMATED_AVIF;
            }
            if (compatibleBrand == AVIF_BRAND) {
              isAvif = true;
            }
          }
        }
        if (isAvif) {
          return ImageHeaderParser$ImageType.AVIF;
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
      }

      // Bytes 4 - 7 don't matter, they encode the file length.
      reader.skip(4);

      // Bytes 8 to 11 must match WEBP_HEADER; the next four are the first chunk's tag.
      final int thirdFourBytes = (reader.readUInt16() << 16) | reader.readUInt16();
      if (thirdFourBytes != WEBP_HEADER) {
        return ImageHeaderParser$ImageType.UNKNOWN;
      }

      final int chunkHeader = (reader.readUInt16() << 16) | reader.readUInt16();
      // The mask drops the low byte, so any tag whose top three bytes match passes, and that low
      // byte then picks the chunk variant.
      if ((chunkHeader & VP8_CHUNK_HEADER_MASK) != VP8_CHUNK_HEADER) {
        return ImageHeaderParser$ImageType.UNKNOWN;
      }

      final int chunkType = chunkHeader & 0xFF;
      if (chunkType == VP8_HEADER_TYPE_EXTENDED) {
        // Skips the chunk size; animation is tested before alpha, so an animated image with alpha
        // reports ANIMATED_WEBP.
        reader.skip(4);
        final short flags = reader.readByte();
        if ((flags & VP8X_ANIMATION_MASK) != 0) {
          return ImageHeaderParser$ImageType.ANIMATED_WEBP;
        }
        if ((flags & VP8X_ALPHA_MASK) != 0) {
          return ImageHeaderParser$ImageType.WEBP_A;
        }
        return ImageHeaderParser$ImageType.WEBP;
      }

      if (chunkType == VP8_HEADER_TYPE_LOSSLESS) {
        // Skip length.
        reader.skip(4);
        if ((reader.readByte() & VP8L_ALPHA_MASK) != 0) {
          return ImageHeaderParser$ImageType.WEBP_A;
        }
        return ImageHeaderParser$ImageType.WEBP;
      }
      // Any other variant is reported as plain WEBP without an alpha check.
      return ImageHeaderParser$ImageType.WEBP;
    } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
      return ImageHeaderParser$ImageType.UNKNOWN;
    }
  }

  @Override
  public final int getOrientation(InputStream is, Counter2 byteArrayPool) throws IOException {
    ByteStreamLoader reader = new ByteStreamLoader(is, 15);
    Checks.checkNotNull(byteArrayPool, "Argument must not be null");
    return getOrientation(reader, byteArrayPool);
  }

  @Override
  public final int getOrientation(ByteBuffer byteBuffer, Counter2 byteArrayPool) throws IOException {
    ByteBufferRewinder reader = new ByteBufferRewinder(1, byteBuffer);
    Checks.checkNotNull(byteArrayPool, "Argument must not be null");
    return getOrientation(reader, byteArrayPool);
  }

  /**
   * Accepts a first short that contains every bit of EXIF_MAGIC_NUMBER or equals either TIFF
   * byte-order mark; the pooled array goes back to the pool in finally, also when parsing throws.
   */
  public static int getOrientation(HeaderReader reader, Counter2 byteArrayPool) throws IOException {
    try {
      final int magicNumber = reader.readUInt16();
      if ((magicNumber & EXIF_MAGIC_NUMBER) != EXIF_MAGIC_NUMBER
          && magicNumber != MOTOROLA_TIFF_MAGIC_NUMBER
          && magicNumber != INTEL_TIFF_MAGIC_NUMBER) {
        return UNKNOWN_ORIENTATION;
      }

      final int exifSegmentLength = moveToExifSegmentAndGetLength(reader);
      if (exifSegmentLength == -1) {
        return UNKNOWN_ORIENTATION;
      }

      // parseExifSegment limits its view to exifSegmentLength bytes, so the array only has to be
      // at least that long.
      final byte[] exifData = (byte[]) byteArrayPool.get(exifSegmentLength, byte[].class);
      try {
        return parseExifSegment(reader, exifData, exifSegmentLength);
      } finally {
        byteArrayPool.put(exifData);
      }
    } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
      // No handling.
    }
    return UNKNOWN_ORIENTATION;
  }

  /**
   * Each segment is MARKER_FIRST_BYTE, a type byte and a length; returns the payload length of the
   * first SEGMENT_IDENTIFIER_ID segment with the reader at its payload, or -1 on a missing marker,
   * a start or end marker, or a short skip.
   */
  private static int moveToExifSegmentAndGetLength(HeaderReader reader) throws IOException {
    short segmentId, segmentType;
    int segmentLength;

    while (true) {
      segmentId = reader.readByte();
      if (segmentId != MARKER_FIRST_BYTE) {
        return -1;
      }

      segmentType = reader.readByte();

      if (segmentType == SEGMENT_START_ID) {
        return -1;
      } else if (segmentType == SEGMENT_END_ID) {
        return -1;
      }

      // The stored length counts its own two bytes, so a stored 18 gives 16 payload bytes.
      segmentLength = reader.readUInt16() - 2; // count bytes in the header

      if (segmentType == SEGMENT_IDENTIFIER_ID) {
        return segmentLength;
      }

      final long skipped = reader.skip(segmentLength);
      if (skipped != segmentLength) {
        return -1;
      }
    }
  }

  /**
   * After the 6-byte preamble comes a TIFF header: the byte-order mark at array offset 6 and, at
   * offset 10, the first IFD offset counted from that header.
   */
  public static int parseExifSegment(HeaderReader reader, byte[] tempArray, int exifSegmentLength)
      throws IOException {
    final int read = reader.read(exifSegmentLength, tempArray);
    if (read != exifSegmentLength) {
      return UNKNOWN_ORIENTATION;
    }

    // The segment must be longer than the preamble, so at least one byte follows it.
    boolean hasPreamble = tempArray != null && exifSegmentLength > JPEG_EXIF_SEGMENT_PREAMBLE_BYTES.length;
    if (hasPreamble) {
      for (int i = 0; i < JPEG_EXIF_SEGMENT_PREAMBLE_BYTES.length; i++) {
        if (tempArray[i] != JPEG_EXIF_SEGMENT_PREAMBLE_BYTES[i]) {
          hasPreamble = false;
          break;
        }
      }
    }
    if (!hasPreamble) {
      return UNKNOWN_ORIENTATION;
    }

    // Position stays 0 and every read is absolute, so remaining() equals exifSegmentLength for all
    // bounds checks below.
    final ByteBuffer segmentData =
        (ByteBuffer) ((Buffer) ByteBuffer.wrap(tempArray).order(ByteOrder.BIG_ENDIAN)).limit(exifSegmentLength);
    final int headerOffset = JPEG_EXIF_SEGMENT_PREAMBLE_BYTES.length;

    final short byteOrderIdentifier = getInt16(segmentData, headerOffset);
    final ByteOrder byteOrder;
    // Only the Intel mark selects little-endian; any other value, including -1 from a short read,
    // stays big-endian.
    if (byteOrderIdentifier == INTEL_TIFF_MAGIC_NUMBER) {
      byteOrder = ByteOrder.LITTLE_ENDIAN;
    } else {
      byteOrder = ByteOrder.BIG_ENDIAN;
    }
    segmentData.order(byteOrder);

    // Adding the preamble length turns a header-relative offset into an array index, e.g. a stored
    // 8 becomes 14.
    final int firstIfdOffset = getInt32(segmentData, headerOffset + 4) + headerOffset;
    final short tagCount = getInt16(segmentData, firstIfdOffset);

    // A count read as -1 or any negative value runs the loop zero times.
    for (int i = 0; i < tagCount; i++) {
      final int tagOffset = calcTagOffset(firstIfdOffset, i);
      final short tagType = getInt16(segmentData, tagOffset);

      // The first orientation entry that passes every check below wins; failing entries are
      // skipped and the scan goes on.
      if (tagType != ORIENTATION_TAG_TYPE) {
        continue;
      }

      final short formatCode = getInt16(segmentData, tagOffset + TAG_TYPE_INDEX);
      // Codes outside 1 to 12 would index past BYTES_PER_FORMAT, so they are skipped.
      if (formatCode < 1 || formatCode > 12) {
        continue;
      }

      final int componentCount = getInt32(segmentData, tagOffset + INTEL_TAG_COUNT_INDEX);
      if (componentCount < 0) {
        continue;
      }

      final int byteCount = componentCount + BYTES_PER_FORMAT[formatCode];
      if (byteCount > 4) {
        continue;
      }

      // Each 12-byte entry holds the tag at +0, the format at +2, the count at +4 and the value at
      // +8.
      final int tagValueOffset = tagOffset + ORIENTATION_TAG_INDEX;

      if (tagValueOffset < 0 || tagValueOffset > segmentData.remaining()) {
        continue;
      }

      if (byteCount < 0 || (tagValueOffset + byteCount) > segmentData.remaining()) {
        continue;
      }

      // Read as a 16-bit value in the segment's byte order.
      return getInt16(segmentData, tagValueOffset);
    }

    return UNKNOWN_ORIENTATION;
  }

  /** Reads a short at the offset, or -1 when fewer than two bytes remain there. */
  private static short getInt16(ByteBuffer data, int offset) {
    return data.remaining() - offset >= 2 ? data.getShort(offset) : (short) -1;
  }

  /** Reads an int at the offset, or -1 when fewer than four bytes remain there. */
  private static int getInt32(ByteBuffer data, int offset) {
    return data.remaining() - offset >= 4 ? data.getInt(offset) : -1;
  }

  private static int calcTagOffset(int ifdOffset, int tagIndex) {
    // E.g. ifdOffset 14 and tagIndex 1 give 14 + 2 + 12 = 28, past the 2-byte entry count.
    return ifdOffset + IFD_HEADER_BYTES + IFD_ENTRY_BYTES * tagIndex;
  }

  /**
   * Returned for every failure, including a header that is malformed or too short.
   */
  private static final int UNKNOWN_ORIENTATION = -1;

  private static final int RIFF_HEADER = 0x52494646;
  private static final int WEBP_HEADER = 0x57454250;
  private static final int VP8_CHUNK_HEADER_MASK = 0xFFFFFF00;
  private static final int VP8_CHUNK_HEADER = 0x56503800;
  private static final int VP8_HEADER_TYPE_EXTENDED = 0x58;
  private static final int VP8_HEADER_TYPE_LOSSLESS = 0x4C;
  private static final int VP8X_ALPHA_MASK = 0x10;
  private static final int VP8X_ANIMATION_MASK = 0x2;
  private static final int VP8L_ALPHA_MASK = 0x8;

  // "ftyp".
  private static final int FTYP_HEADER = 0x66747970;
  // "avif".
  private static final int AVIF_BRAND = 0x61766966;
  // "avis".
  private static final int AVIS_BRAND = 0x61766973;

  private static final int PNG_HEADER = 0x89504E47;
  private static final int GIF_HEADER = 0x474946;

  static final int EXIF_MAGIC_NUMBER = 0xFFD8;
  // "MM".
  private static final int MOTOROLA_TIFF_MAGIC_NUMBER = 0x4D4D;
  // "II".
  private static final int INTEL_TIFF_MAGIC_NUMBER = 0x4949;

  private static final int SEGMENT_START_ID = 0xDA;
  private static final int SEGMENT_IDENTIFIER_ID = 0xE1;
  private static final int SEGMENT_END_ID = 0xD9;
  private static final int MARKER_FIRST_BYTE = 0xFF;

  private static final int ORIENTATION_TAG_TYPE = 0x0112;
  public static final byte[] JPEG_EXIF_SEGMENT_PREAMBLE_BYTES = "Exif\0\0".getBytes(Charset.forName("UTF-8"));
  private static final int TAG_TYPE_INDEX = 2;
  private static final int IFD_HEADER_BYTES = 2;
  private static final int IFD_ENTRY_BYTES = 12;
  private static final int INTEL_TAG_COUNT_INDEX = 4;
  private static final int ORIENTATION_TAG_INDEX = 8;
  /**
   * Indexed by format code 1 to 12; index 0 is never read because codes below 1 are skipped.
   */
  public static final int[] BYTES_PER_FORMAT = new int[] { 0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8 };
}
