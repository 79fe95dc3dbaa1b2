/*
 * Callback contract with one no-argument onCanceled method and no result.
 */
package unnamed;

public interface TaskCanceledListener {
    void onCanceled();
}
