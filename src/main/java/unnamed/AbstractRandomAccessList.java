/*
 * Base for mutable Kotlin lists that also declare fast indexed access through RandomAccess.
 */
package unnamed;

import java.util.RandomAccess;
import kotlin.collections.AbstractMutableList;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class AbstractRandomAccessList extends AbstractMutableList implements KMutableList, RandomAccess {
}
