/*
 * Lets callers ask whether a component is active and shut it down.
 */
package unnamed;

public interface Shutdownable {
    boolean isActive();

    void shutdown();
}
