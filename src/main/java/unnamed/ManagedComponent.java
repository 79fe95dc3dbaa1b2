/*
 * Lifecycle2 contract adding start, pause and release calls.
 */
package unnamed;

public interface ManagedComponent extends Lifecycle2 {
    void start();

    void pause();

    void release();
}
