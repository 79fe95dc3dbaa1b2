package unnamed;

public interface ValueProvider {
    /**
     * Produces a value, given a continuation callback.
     */
    Object provideValue(SuspendCallback continuation);
}
