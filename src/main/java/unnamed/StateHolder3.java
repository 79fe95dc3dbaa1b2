/*
 * Holds a ResultHolder whose listeners reset() completes with a null result.
 */
package unnamed;

public final class StateHolder3 {
	public final ResultHolder controller = new ResultHolder();

	public final void reset() {
		this.controller.listeners.complete(null);
	}
}
