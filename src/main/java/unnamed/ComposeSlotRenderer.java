/*
 * Marker interface that adds no members to MvpView.
 */
package unnamed;

public interface ComposeSlotRenderer extends MvpView {

}
