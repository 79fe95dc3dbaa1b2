/*
 * Holds two caches: a SizedCache built with 6 and a RingBuffer built with 16.
 */
package unnamed;

public final class Caches {

	public final SizedCache primaryCache = new SizedCache(6);
	public final RingBuffer secondaryCache = new RingBuffer(16);
}
