/*
 * Contract for objects that release what they hold when dispose is called.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
