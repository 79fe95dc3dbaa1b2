package unnamed;

import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms that index access is cheap.
 */
public abstract class AbstractRandomList extends AbstractListBase implements RandomAccess, ListMarker {
}
