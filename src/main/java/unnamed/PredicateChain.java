/*
 * Abstract base that declares accept and reject tests on a SourceLocation and a way to get the
 * inverse chain, all three defined by subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PredicateChain {
    public ArrayList items;

    public abstract boolean accepts(SourceLocation sourceLocation);

    public abstract PredicateChain inverse();

    public abstract boolean rejects(SourceLocation sourceLocation);
}
