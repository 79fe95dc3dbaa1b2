/*
 * Holds six MultiKeyComparator instances for order lists (driver, default, accepted, assigned,
 * picked up, delivered), each built with its own integer code from 22 to 27. The constructor does
 * not use its SessionManager argument.
 */
package unnamed;

public final class ComparatorRegistry {
    public final MultiKeyComparator driverOrderSort = new MultiKeyComparator(22);
    public final MultiKeyComparator defaultOrderSort = new MultiKeyComparator(23);
    public final MultiKeyComparator acceptedOrderSort = new MultiKeyComparator(24);
    public final MultiKeyComparator assignedOrderSort = new MultiKeyComparator(25);
    public final MultiKeyComparator pickedUpOrderSort = new MultiKeyComparator(26);
    public final MultiKeyComparator deliveredOrderSort = new MultiKeyComparator(27);

    public ComparatorRegistry(SessionManager sessionManager) {
    }
}
