package unnamed;

import java.util.RandomAccess;

/**
 * The RandomAccess marker lets generic algorithms index directly, so subclasses must keep get(int)
 * fast.
 */
public abstract class AbstractRandomAccessList extends MutableListBase implements KotlinListMarker, RandomAccess {
}
