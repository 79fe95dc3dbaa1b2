/*
 * Immutable pair of two object references, first and second.
 */
package unnamed;

public final class OrderedEntryLinks {

	public final Object first;
	public final Object second;

	public OrderedEntryLinks(Object first, Object second) {
		this.first = first;
		this.second = second;
	}
}
