/*
 * Serializes kotlin.String as a primitive STRING. Decoding reads one string from the decoder, and
 * encoding checks the value and writes it as a string.
 */
package unnamed;

public final class StringSerializer implements DescriptorContext {

    public static final StringSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        StringSerializer inst = new StringSerializer();
        INSTANCE = inst;
        PrimitiveDescriptor desc = new PrimitiveDescriptor(
                "kotlin.String",
                PrimitiveKind.STRING);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a String fails the cast with ClassCastException.
        String str = (String) value;
        // A null value fails here, before anything is written.
        Intrinsics.checkNotNullParameter(str, "value");
        encoder.writeString(str);
    }
}
