/*
 * Iterates linked entries from next up to and including end. It moves through next links when
 * aaaHttpRetryTime is 0 and through previous links otherwise, and removeNode shifts both bounds
 * when an entry is removed mid-iteration.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends AbstractNodeList implements Iterator {
    public final int aaaHttpRetryTime;
    public LinkedEntry2 end;
    public LinkedEntry2 next;

    public LinkedNodeIterator(LinkedEntry2 aaaTransparencyWhenDefocus, LinkedEntry2 aaaOnlySwitch,
            int aaaHttpRetryTime) {
        super();
        this.aaaHttpRetryTime = aaaHttpRetryTime;
        this.end = aaaOnlySwitch;
        this.next = aaaTransparencyWhenDefocus;
    }

    @Override
    public final void removeNode(LinkedEntry2 aaaOnly) {
        // If the removed entry is both the current and the last one, both bounds are cleared and
        // iteration ends.
        if (end == aaaOnly && aaaOnly == next) {
            next = null;
            end = null;
        }
        LinkedEntry2 currentEnd = end;
        if (currentEnd == aaaOnly) {
            LinkedEntry2 newEnd;
            // end steps one entry back toward the start of the walk, the opposite way from
            // nextNode, so it stays inside the remaining range.
            switch (aaaHttpRetryTime) {
                case 0:
                    newEnd = currentEnd.previous;
                    break;
                default:
                    newEnd = currentEnd.next;
                    break;
            }
            end = newEnd;
        }
        LinkedEntry2 currentNext = next;
        // This reads end after it was updated above, so a forward walk with next at B and end at C
        // that removes B moves next to C. Removing C instead only moves end to B.
        if (currentNext == aaaOnly) {
            LinkedEntry2 latestEnd = end;
            next = currentNext != latestEnd && latestEnd != null ? nextNode(currentNext) : null;
        }
    }

    public final LinkedEntry2 nextNode(LinkedEntry2 aaaOnly) {
        switch (aaaHttpRetryTime) {
            case 0:
                return aaaOnly.next;
            default:
                return aaaOnly.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry2 nodeToReturn = next;
        LinkedEntry2 currentEnd = end;
        // next becomes null once the end entry is returned or when end is null, which is what
        // makes hasNext turn false.
        next = nodeToReturn != currentEnd && currentEnd != null ? nextNode(nodeToReturn) : null;
        return nodeToReturn;
    }
}
