/*
 * Ring node holding a list of items; on construction next and prev point to the node itself,
 * forming a ring of one.
 */
package unnamed;

import java.util.ArrayList;

public final class CircularNode {
    public ArrayList items;
    public CircularNode next;
    public CircularNode prev;
    public final NodeOwner2 owner;

    public CircularNode(NodeOwner2 owner) {
        this.owner = owner;
        this.next = this;
        this.prev = this;
    }
}
