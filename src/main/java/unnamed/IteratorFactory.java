/*
 * Iterable whose iterator depends on kind. Kind 0 calls the uX source again each time and wraps
 * the iterator it returns in dM. Kind 1 wraps a dI in cI, and any other kind wraps the source in
 * F1.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorFactory implements Iterable, c90 {
    public final int kind;
    public final Object source;

    public IteratorFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new dM((Iterator) ((uX) this.source).invoke());
            case 1:
                return new cI((dI) this.source);
            default:
                return new F1((kotlinx.serialization.internal.a) this.source);
        }
    }
}
