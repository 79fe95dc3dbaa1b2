/*
 * Holds two parallel arrays of one fixed size, pairing each value slot with a node slot.
 */
package unnamed;

public final class PooledSlots {
    public final Object[] values;

    public final SlotEntry[] nodes;

    public PooledSlots(int size, ConstructorMarker marker) {
        this.values = new Object[size];
        this.nodes = new SlotEntry[size];
    }
}
