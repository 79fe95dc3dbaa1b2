/*
 * Marker view interface that adds no members to MvpView.
 */
package unnamed;

public interface SubtypeMarker extends MvpView {
}
