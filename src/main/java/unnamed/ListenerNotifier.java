/*
 * Delivers a value to a listener, with a separate hook for when that delivery fails.
 */
package unnamed;

public interface ListenerNotifier {
    void notifyListener(Object value);

    void onNotifyListenerFailed();
}
