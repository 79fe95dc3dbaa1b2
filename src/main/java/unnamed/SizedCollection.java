/*
 * Collection base whose size() defers to computeSize, so a subclass supplies the count and
 * iteration and AbstractCollection provides the rest.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SizedCollection extends AbstractCollection implements Collection, KMappedMarker {
    public abstract int computeSize();

    @Override // java.util.AbstractCollection
    public final int size() {
        return computeSize();
    }
}
