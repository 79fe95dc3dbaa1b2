package unnamed;

/**
 * Single-method mapping from one input object to a FutureResult.
 */
public interface ValueMapper {
    FutureResult apply(Object input);
}
