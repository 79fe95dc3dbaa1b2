/*
 * Receives start and stop notifications through two callbacks.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
