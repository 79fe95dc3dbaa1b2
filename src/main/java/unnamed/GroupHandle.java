/*
 * Marker interface that extends MvpView and adds no members.
 */
package unnamed;

public interface GroupHandle extends MvpView {
}
