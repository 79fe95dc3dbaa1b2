/*
 * Marker interface: adds no members to KeyedItem, only a distinct type.
 */
package unnamed;

public interface MarkerSource extends KeyedItem {

}
