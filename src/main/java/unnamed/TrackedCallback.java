package unnamed;

/**
 * Marker type that adds no members to EventConsumer.
 */
public interface TrackedCallback extends EventConsumer {}
