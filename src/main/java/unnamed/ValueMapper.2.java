package unnamed;

public interface ValueMapper {
    /**
     * Maps one untyped value to another.
     */
    Object apply(Object obj);
}
