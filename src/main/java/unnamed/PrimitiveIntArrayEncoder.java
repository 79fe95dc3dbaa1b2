/*
 * Serializes an int array held in an IntArrayHolder as a sequence of int elements, one per index,
 * through one shared instance built on IntElementSerializer. Decoding appends each value read to a
 * growable IntArrayBuilder; encoding writes the first i values with element indices 0 to i-1.
 */
package unnamed;

public final class PrimitiveIntArrayEncoder extends ArraySerializerBase {
    public static final PrimitiveIntArrayEncoder INSTANCE = new PrimitiveIntArrayEncoder(IntElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        int[] intArray = ((IntArrayHolder) obj).storage;
        Intrinsics.checkNotNullParameter(intArray, "$this$collectionSize");
        return intArray.length;
    }

    @Override
    public final void encodeElement(FieldReader decoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The value is read at element index i but appended at the builder's current position, not
        // at i. growIfNeeded must run before the write so position stays inside buffer.
        int value = decoder.readMessage(descriptor, i).readInt();
        ArrayBuilderUtils.growIfNeeded(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] intArray = ((IntArrayHolder) obj).storage;
        Intrinsics.checkNotNullParameter(intArray, "$this$toBuilder");
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder takes over the holder's array without a copy, and position starts at its
        // end, so later elements append after the existing ones.
        builder.buffer = intArray;
        builder.position = intArray.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyValue() {
        int[] intArray = new int[0];
        return new IntArrayHolder(intArray);
    }

    @Override
    public final void encodeValues(DataEncoder dataEncoder, Object obj, int i) {
        int[] intArray = ((IntArrayHolder) obj).storage;
        Intrinsics.checkNotNullParameter(dataEncoder, "encoder");
        // The count i comes from the caller and must not exceed the array length, or the indexing
        // throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            ((ProtoEncoderContext) dataEncoder).elementEncoder(descriptor, i2).writeInt(intArray[i2]);
        }
    }

    public PrimitiveIntArrayEncoder(DescriptorContext descriptorContext) {
        super(descriptorContext);
    }
}
