/*
 * Serializes kotlin.ULong as an inline wrapper over a long: deserialize decodes a long through the
 * shared inline descriptor and wraps it in ColorUtils3, and serialize unwraps the data field and
 * writes it through the same descriptor.
 */
package unnamed;

public final class ULongSerializer implements DescriptorContext {
    public static final ULongSerializer instance = new ULongSerializer();
    public static final InlineTypeDescriptor descriptor = DebugLog.inlineDescriptor(LongValueSerializer.instance, "kotlin.ULong");

    @Override // unnamed.DescriptorContext
    public final Object deserialize(Decoder2 decoder) {
        long value = decoder.decodeInline(descriptor).decodeLong();
        return new ColorUtils3(value);
    }

    @Override // unnamed.DescriptorContext
    public final void serialize(ValueEncoder encoder, Object value) {
        // The value must be a ColorUtils3; anything else fails with ClassCastException.
        long data = ((ColorUtils3) value).data;
        encoder.withField(descriptor).writeLong(data);
    }

    @Override // unnamed.DescriptorContext
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
