/*
 * Combines Map, ComposeIterable and MapMarker into one type without adding members.
 */
package unnamed;

import java.util.Map;

public interface AttributeMap
   extends Map, ComposeIterable, MapMarker {
}
