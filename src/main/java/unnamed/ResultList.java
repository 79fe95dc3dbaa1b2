package unnamed;

import java.util.List;

/**
 * Marker type; adds no methods to List and KMappedMarker.
 */
public interface ResultList extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
