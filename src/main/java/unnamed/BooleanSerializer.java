package unnamed;

/**
 * Stateless singleton serializer for Boolean, described as the primitive kind "kotlin.Boolean".
 */
public final class BooleanSerializer implements DescriptorContext {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    public Object deserialize(Decoder2 decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(ValueEncoder valueEncoder, Object value) {
        // The value is cast to Boolean, so any other type throws ClassCastException.
        valueEncoder.writeBoolean((Boolean) value);
    }
}
