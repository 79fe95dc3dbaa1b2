package unnamed;

/**
 * A {@link Listener} with no behaviour of its own.
 */
public final class NoOpListener implements Listener {
}
