/*
 * Maps positions and indexes to placed items, columns and neighboring indexes.
 */
package unnamed;

public interface IndexMapper {

    PlacedItem getItemAt(long position);

    Object getKey();

    int indexOfColumn(int index);

    int clampIndex(int index);

    int nextIndex(int index);

    int previousIndex(int index);
}
