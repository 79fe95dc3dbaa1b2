/*
 * A serializer for kotlin.Nothing, a type with no values. deserialize always throws
 * SerializationException, and serialize throws one too after a null check on the value. INSTANCE
 * and descriptor are created once in the static block.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements DescriptorContext {
    public static final NothingSerializer INSTANCE;
    public static final NothingDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder2 decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Checks.checkNotNullParameter(value, "value");
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new NothingSerializer();
        descriptor = NothingDescriptor.INSTANCE;
    }
}
