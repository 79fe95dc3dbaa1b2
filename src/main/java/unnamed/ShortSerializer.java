/*
 * Serializes Kotlin Short values. It encodes any Number as its short value and decodes with
 * decodeShort, using a primitive descriptor named "kotlin.Short".
 */
package unnamed;

public final class ShortSerializer implements DescriptorContext {
   public static final ShortSerializer INSTANCE;
   public static final PrimitiveDescriptor DESCRIPTOR;

   static {
      ShortSerializer instance = new ShortSerializer();
      INSTANCE = instance;
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", oK0.v);
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      return decoder.decodeShort();
   }

   @Override
   public final yV0 getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // shortValue narrows wider numbers, so 70000 is written as 4464.
      encoder.writeShort(((Number)value).shortValue());
   }
}
