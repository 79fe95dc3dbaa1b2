package unnamed;

/**
 * Holds six comparators, one for each value from 22 to 27.
 */
public final class ComparatorRegistry {
    public final MultiKeyComparator slotA = new MultiKeyComparator(22);
    public final MultiKeyComparator slotB = new MultiKeyComparator(23);
    public final MultiKeyComparator slotC = new MultiKeyComparator(24);
    public final MultiKeyComparator slotD = new MultiKeyComparator(25);
    public final MultiKeyComparator slotE = new MultiKeyComparator(26);
    public final MultiKeyComparator slotF = new MultiKeyComparator(27);

    public ComparatorRegistry(SessionManager sessionManager) {
    }
}
