/*
 * Serializes long arrays one element at a time. Decoding appends each value to a growable yj0
 * builder, whose field a is the backing array and b the count of filled slots. Encoding writes
 * each element with its index through a ProtoEncoderContext.
 */
package unnamed;

public final class Aj0 extends ArraySerializerBase {
    public static final Aj0 c = new Aj0(Cj0.a);

    public Aj0(DescriptorContext longSerializer) {
        super(longSerializer);
    }

    @Override
    public final void f(FieldReader reader, int index, Object longArray) {
        yj0 builder = (yj0) longArray;
        x70.l(builder, "builder");
        long decodedValue = reader.readLong(descriptor, index);

        // Capacity is made first so the write at b stays in bounds; with b at 2 the value lands in
        // slot 2 and b becomes 3.
        ArrayBuilderUtils.ensureCapacity(builder);
        long[] values = builder.a;

        int position = builder.b;
        builder.b = position + 1;
        values[position] = decodedValue;
    }

    @Override
    public final Object g(Object longArray) {
        long[] array = (long[]) longArray;
        x70.l(array, "<this>");
        yj0 builder = new yj0();
        builder.a = array;
        // The builder starts full, counting every element of the given array.
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new long[0];
    }

    @Override
    public final void k(DataEncoder encoder, Object longArray, int size) {
        long[] content = (long[]) longArray;
        x70.l(encoder, "encoder");
        x70.l(content, "content");
        for (int i = 0; i < size; i++) {
            long value = content[i];
            // The cast runs for every element, so any other encoder type fails on the first
            // element.
            ProtoEncoderContext protoEncoder = (ProtoEncoderContext) encoder;

            ValueDescriptor descriptor = this.descriptor;
            x70.l(descriptor, "descriptor");

            protoEncoder.encodeElement(descriptor, i);
            protoEncoder.encodeLong(value);
        }
    }

    @Override
    public final int d(Object longArray) {
        long[] array = (long[]) longArray;
        x70.l(array, "<this>");
        return array.length;
    }
}
