/*
 * Callback interface with one hook for opening and one for closing.
 */
package unnamed;

public interface StateCallbacks {

  void onOpen();

  void onClose();
}
