/*
 * Single-method factory that builds a SlotCursor from three ints and a long.
 */
package unnamed;

public interface LayoutFactory {
	SlotCursor create(int first, int second, int third, long value);
}
