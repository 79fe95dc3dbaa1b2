package unnamed;

import okio.ByteString;

public abstract class Base64Codec {
   public static final byte[] STANDARD_ALPHABET;

   static {
      ByteString byteString = ByteString.o;
      STANDARD_ALPHABET = OrderScreens.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").d();
      // The URL-safe alphabet is encoded but not stored.
      OrderScreens.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
