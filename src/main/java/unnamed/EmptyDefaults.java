/*
 * Holds one shared Descriptor that is built once from five values returned by
 * kotlin.collections.a.a0() and the number 16.
 */
package unnamed;

public abstract class EmptyDefaults {
    public static final Descriptor emptyState;

    static {
        emptyState = new Descriptor(kotlin.collections.a.a0(), kotlin.collections.a.a0(), kotlin.collections.a.a0(),
                kotlin.collections.a.a0(), kotlin.collections.a.a0(), 16);
    }
}
