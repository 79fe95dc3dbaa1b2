/*
 * Handles boolean arrays for a serializer base. getSize and toBuilder turn an array into its
 * length or into a growable BooleanArrayBuffer. writeElement appends each decoded boolean to that
 * buffer, and serialize writes the first size elements to a ProtoEncoderContext as indexed boolean
 * elements.
 */
package unnamed;

public final class BooleanArrayCodec extends ArraySerializerBase {
  public static final BooleanArrayCodec INSTANCE = new BooleanArrayCodec(BooleanCodec.INSTANCE);

  public BooleanArrayCodec(ElementSerializer elementSerializer) {
    super(elementSerializer);
  }

  @Override
  public final int getSize(Object collection) {
    boolean[] array = (boolean[]) collection;
    NullChecks.checkParameter(array, "<this>");
    return array.length;
  }

  @Override
  public final void writeElement(FieldReader decoder, int index, Object builder) {
    BooleanArrayBuffer buffer = (BooleanArrayBuffer) builder;
    NullChecks.checkParameter(buffer, "builder");
    boolean value = decoder.readBoolean(this.descriptor, index);
    // ensureExtraCapacity runs before the post-increment store, which writes at the old size and
    // then moves size on by one.
    PrimitiveBuilderBase.ensureExtraCapacity(buffer);
    buffer.values[buffer.size++] = value;
  }

  @Override
  public final Object empty() {
    return new boolean[0];
  }

  @Override
  public final void serialize(DataEncoder encoder, Object content, int size) {
    boolean[] array = (boolean[]) content;
    NullChecks.checkParameter(encoder, "encoder");
    NullChecks.checkParameter(array, "content");
    // Only the first size entries are written. A size above the array length throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < size; i++) {
      boolean value = array[i];
      // The encoder must be a ProtoEncoderContext or this cast throws ClassCastException on the
      // first element. With size 0 the cast never runs.
      ProtoEncoderContext context = (ProtoEncoderContext) encoder;
      ValueDescriptor descriptor = this.descriptor;
      NullChecks.checkParameter(descriptor, "descriptor");
      context.encodeElement(descriptor, i);
      context.encodeBoolean(value);
    }
  }

  @Override
  public final Object toBuilder(Object collection) {
    boolean[] array = (boolean[]) collection;
    NullChecks.checkParameter(array, "<this>");
    BooleanArrayBuffer buffer = new BooleanArrayBuffer();
    // At first the buffer refers to the passed array itself, with size set to its full length, and
    // only then is ensureCapacity(10) called.
    buffer.values = array;
    buffer.size = array.length;
    buffer.ensureCapacity(10);
    return buffer;
  }
}
