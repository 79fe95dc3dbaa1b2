/*
 * Joins an Okio Sink and a NIO WritableByteChannel in one type. Its write methods return this same
 * type, so calls can be chained, and getBuffer exposes its Buffer.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;
import okio.Buffer;
import okio.Sink;
import okio.Source;

public interface CloseableSink extends Sink, WritableByteChannel {
   long writeAll(Source source);

   CloseableSink write(ByteString byteString);

   CloseableSink write(byte[] source);

   CloseableSink write(byte[] source, int offset, int byteCount);

   CloseableSink writeUtf8(String string);

   CloseableSink emitCompleteSegments();

   CloseableSink emit();

   /**
    * flush is redeclared without a throws clause, so callers that hold this type need not catch
    * IOException.
    */
   @Override
   void flush();

   CloseableSink writeByte(int b);

   CloseableSink writeShort(int s);

   CloseableSink writeInt(int i);

   CloseableSink writeDecimalLong(long v);

   CloseableSink writeHexadecimalLong(long v);

   Buffer getBuffer();
}
