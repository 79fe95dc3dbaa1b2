/*
 * Contract for something that reports whether it is registered and can undo that registration.
 */
package unnamed;

public interface Registration {

    boolean isRegistered();

    void unregister();
}
