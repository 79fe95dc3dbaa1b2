/*
 * Callback with an event that takes one object, and a reset.
 */
package unnamed;

public interface Callback2 {
    void onEvent(Object workerWrapper);

    void onReset();
}
