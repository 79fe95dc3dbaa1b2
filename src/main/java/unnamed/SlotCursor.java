/*
 * Exposes one item's size, index, key, span and offsets, and places it by main and cross axis
 * offsets within a layout size.
 */
package unnamed;

public interface SlotCursor {
    int getSize();

    void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);

    int getCount();

    int getLane();

    Object getData(int index);

    long getConstraints();

    boolean isVertical();

    int getIndex();

    Object getKey();

    void markNonScrollable();

    long getOffset(int index);

    int getSpan();
}
