/*
 * Abstract Kotlin AbstractList base that adds the RandomAccess and KMappedMarker marker interfaces
 * and declares no members of its own.
 */
package unnamed;

import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractRandomList extends AbstractList implements RandomAccess, KMappedMarker {
}
