/*
 * Serializes double arrays for ArraySerializerBase. It reports an array's length, turns an array
 * into a growable DoubleList, appends each decoded double to such a list, and writes a given
 * number of leading elements through a ProtoEncoderContext.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializerBase {
    /**
     * Shared instance built with DoubleArrayDefaults.INSTANCE as its element serializer.
     */
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleArrayDefaults.INSTANCE);

    public DoubleArraySerializer(ValueSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int sizeOf$kotlinx_serialization_protobuf(Object dArr) {
        double[] collection = (double[]) dArr;
        NullChecks.checkParam(collection, "<this>");
        return collection.length;
    }

    @Override
    public final void readInto$kotlinx_serialization_protobuf(FieldReader fieldReader, int i, Object obj) {
        DoubleList builder = (DoubleList) obj;
        NullChecks.checkParam(builder, "builder");
        double readDouble = fieldReader.readDouble(descriptor, i);
        // Capacity has to be ensured first, because the next lines write straight into values at
        // index size; a list of size 3 gets the value at index 3 and becomes size 4.
        ArrayBuilderUtils.ensureDefaultCapacity(builder);
        double[] dArr = builder.values;
        int i2 = builder.size;
        builder.size = i2 + 1;
        dArr[i2] = readDouble;
    }

    @Override
    public final Object toBuilder$kotlinx_serialization_protobuf(Object dArr) {
        double[] toBuilder = (double[]) dArr;
        NullChecks.checkParam(toBuilder, "<this>");
        DoubleList doubleList = new DoubleList();
        // The given array becomes the list's values with its full length as size, so the builder
        // starts out holding every element.
        doubleList.values = toBuilder;
        doubleList.size = toBuilder.length;
        doubleList.ensureCapacity(10);
        return doubleList;
    }

    @Override
    public final Object emptyArray$kotlinx_serialization_protobuf() {
        return new double[0];
    }

    @Override
    public final void writeContents(final DataEncoder encoder, final Object obj, final int i) {
        final double[] content = (double[]) obj;
        NullChecks.checkParam(encoder, "encoder");
        NullChecks.checkParam(content, "content");
        // Only indices 0 to i - 1 are written, each announced by beginElement with its index. An i
        // beyond the array length throws ArrayIndexOutOfBoundsException, and an encoder that is
        // not a ProtoEncoderContext fails at the cast.
        for (int i2 = 0; i2 < i; i2++) {
            final double d = content[i2];
            final ProtoEncoderContext protoEncoderContext = (ProtoEncoderContext)encoder;
            final ValueDescriptor descriptor = this.descriptor;
            NullChecks.checkParam(descriptor, "descriptor");
            protoEncoderContext.beginElement(descriptor, i2);
            protoEncoderContext.writeDouble(d);
        }
    }
}
