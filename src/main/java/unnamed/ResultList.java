package unnamed;

import java.util.List;

/**
 * Marker type; adds no methods to List and ComposeIterable.
 */
public interface ResultList extends List, ComposeIterable {
}
