/*
 * A listener with separate cancel and confirm callbacks, plus a shared NO_OP instance.
 */
package unnamed;

public interface SearchActionListener {
  static final SyncManager NO_OP = new SyncManager(11);

  void onCancel();

  void onConfirm();
}
