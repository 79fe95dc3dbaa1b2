/*
 * Holds one Item reference, fixed at construction.
 */
package unnamed;

public final class ContextHolder2 {
    public final Item context;

    public ContextHolder2(Item context) {
        this.context = context;
    }
}
