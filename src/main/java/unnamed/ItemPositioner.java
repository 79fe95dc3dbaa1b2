/*
 * Declares one operation that places a list of items on a PlacementTarget, given a spacing and an
 * item length.
 */
package unnamed;

import java.util.List;

public interface ItemPositioner {
    void placeItems(List items, PlacementTarget placeableContext, float itemSpacing, float itemLength);

}
