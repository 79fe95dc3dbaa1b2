/*
 * Returns the Set of int arrays that CollectionFactory.createIntArraySet builds.
 */
package unnamed;

import java.util.Set;

public abstract class SupportedIntArrays {
    public static Set<int[]> create() {
        return CollectionFactory.createIntArraySet();
    }
}
