/*
 * Walks a flat key-value array two slots at a time and returns each pair as a HashMapEntry tied to
 * the source.
 */
package unnamed;

public final class PairIterator extends ArrayIterator {

	public final StyleIterator source;

	public PairIterator(StyleIterator styleIterator) {
		this.source = styleIterator;
	}

	@Override // unnamed.ArrayIterator
	public final Object next() {
		int index = this.index;
		// Keys sit at even slots and values at odd ones; for example, index 4 reads slots 4 and 5,
		// and the next call starts at 6.
		this.index = index + 2;
		Object key = this.keyValues[index];
		Object value = this.keyValues[index + 1];
		StyleIterator styleIterator = this.source;
		return new HashMapEntry(styleIterator, key, value);
	}
}
