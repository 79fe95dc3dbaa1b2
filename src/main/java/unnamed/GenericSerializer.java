package unnamed;

public interface GenericSerializer extends DescriptorContext {
    /**
     * Serializers for the element's children, and separately for its type parameters.
     */
    DescriptorContext[] childSerializers();

    DescriptorContext[] typeParametersSerializers();
}
