/*
 * Declares a single callback that receives one result object.
 */
package unnamed;

public abstract interface ResultListener3
{
	public abstract void onResult(Object event);
}
