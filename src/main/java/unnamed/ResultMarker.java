package unnamed;

/**
 * Marker interface that adds nothing to ConsumerTarget.
 */
public interface ResultMarker extends ConsumerTarget {
}
