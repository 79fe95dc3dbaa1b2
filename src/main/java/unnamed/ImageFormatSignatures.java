/*
 * Holds the ASCII byte signatures used to recognise image containers from their headers: the two
 * GIF versions, the RIFF, WEBP and VP8X markers of WebP files, and the ftyp box with brands of ISO
 * base media files.
 */
package unnamed;

import okio.ByteString;

public abstract class ImageFormatSignatures {

  /**
   * encodeUtf8 of plain ASCII text gives exactly one byte per character.
   */
  public static final ByteString GIF87A_SIGNATURE =
      ByteString.encodeUtf8("GIF87a");
  public static final ByteString GIF89A_SIGNATURE =
      ByteString.encodeUtf8("GIF89a");

  public static final ByteString RIFF_SIGNATURE =
      ByteString.encodeUtf8("RIFF");
  public static final ByteString WEBP_SIGNATURE =
      ByteString.encodeUtf8("WEBP");
  public static final ByteString VP8X_SIGNATURE =
      ByteString.encodeUtf8("VP8X");

  public static final ByteString FTYP_BOX =
      ByteString.encodeUtf8("ftyp");
  public static final ByteString MSF1_BRAND =
      ByteString.encodeUtf8("msf1");
  public static final ByteString HEVC_BRAND =
      ByteString.encodeUtf8("hevc");
  public static final ByteString HEVX_BRAND =
      ByteString.encodeUtf8("hevx");
}
