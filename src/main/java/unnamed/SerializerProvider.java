/*
 * Always returns the shared JsonArraySerializer.INSTANCE instead of building a new serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final DescriptorContext serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
