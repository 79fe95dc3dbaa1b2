/*
 * Contract with two operations: adding a listener and announcing a change.
 */
package unnamed;

public interface CallbackRegistrar {
  void addListener(final RegistrarListener listener);

  void notifyChanged();
}
