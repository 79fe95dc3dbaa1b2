/*
 * A marker interface that adds no members to ConnectionFailedListener.
 */
package unnamed;

public interface ResourceObserver extends ConnectionFailedListener {

}
