package unnamed;

/**
 * A Node that can also report its parent through getParent.
 */
public interface ChainedNode extends Node {
    Node getParent();
}
