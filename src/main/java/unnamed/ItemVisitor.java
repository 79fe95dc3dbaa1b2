/*
 * Callback invoked with one segment value and its position.
 */
package unnamed;

public interface ItemVisitor {
    void visit(SegmentValue segment, int index);
}
