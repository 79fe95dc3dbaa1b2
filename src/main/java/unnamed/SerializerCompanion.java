/*
 * Always hands out the single shared PayloadSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final DescriptorContext serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
