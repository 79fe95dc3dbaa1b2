/*
 * Marker interface: extends MvpView and adds no members of its own.
 */
package unnamed;

public interface SheetCallbackBase extends MvpView {

}
