/*
 * A marker interface that adds no members to MvpView.
 */
package unnamed;

public interface Dispatchable extends MvpView {
}
