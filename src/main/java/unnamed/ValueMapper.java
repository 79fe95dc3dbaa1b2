package unnamed;

/**
 * Single-method mapping from one input object to a FutureResult; implementors may return any
 * value.
 */
public interface ValueMapper {
    /**
     * Maps one untyped value to another.
     */
    Object apply(Object input);
}
