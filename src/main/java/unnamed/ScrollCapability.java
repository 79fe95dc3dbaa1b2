/*
 * Base class whose scroll queries all report false unless a subclass overrides them.
 */
package unnamed;

public abstract class ScrollCapability {
	public boolean canScrollBackward() {
		return false;
	}

	public boolean canScrollWithAxes(int[] axes) {
		return false;
	}
}
