/*
 * Adapts byte arrays to a generic array serializer: it reports an array's length, supplies an
 * empty array, wraps an existing array in a growable builder, appends decoded bytes to that
 * builder one at a time, and writes the first i bytes of an array through a proto encoder context.
 * toBuilder and encodeElement share the builder's buffer and size, where size marks the next free
 * slot.
 */
package unnamed;

/**
 * A serializer for byte arrays.
 */
public final class ByteArraySerializer extends ArraySerializerBase {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializerDefault.DESCRIPTOR);

    public ByteArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        byte[] array = (byte[]) obj;
        x70.l(array, "<this>");
        return array.length;
    }

    @Override
    public final void encodeElement(FieldReader fieldReader, int index, Object builder) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) builder;
        x70.l(byteArrayBuilder, "builder");

        byte value = fieldReader.readByte(this.descriptor, index);
        // Runs before the write so that buffer has room at index size.
        ArrayBuilderUtils.ensureCapacityFor(byteArrayBuilder);

        byte[] buffer = byteArrayBuilder.buffer;
        int arraySize = byteArrayBuilder.size;
        // The byte goes into the old size slot: with size 3 it writes buffer[3] and leaves size at
        // 4.
        byteArrayBuilder.size = arraySize + 1;
        buffer[arraySize] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] array = (byte[]) obj;
        x70.l(array, "<this>");

        ByteArrayBuilder byteBuilder = new ByteArrayBuilder();
        // The builder starts on the caller's array with size equal to its length, so later appends
        // follow the existing bytes.
        byteBuilder.buffer = array;
        byteBuilder.size = array.length;
        byteBuilder.ensureCapacity(10);
        return byteBuilder;
    }

    @Override
    public final Object emptyValue() {
        return new byte[0];
    }

    @Override
    public final void encodeContent(DataEncoder encoder, Object obj, int i) {
        byte[] array = (byte[]) obj;
        x70.l(encoder, "encoder");
        x70.l(array, "content");

        int index = 0;
        while (index < i) {
            byte value = array[index];
            // The encoder is cast on every pass, so any encoder that is not a ProtoEncoderContext
            // throws ClassCastException; an i of zero writes nothing.
            ProtoEncoderContext localEncoder = (ProtoEncoderContext) encoder;
            ValueDescriptor desc = this.descriptor;
            x70.l(desc, "descriptor");
            // The field context is set to the element's index before each byte is written.
            localEncoder.setFieldContext(desc, index);
            localEncoder.writeByte(value);
            index++;
        }
    }
}
