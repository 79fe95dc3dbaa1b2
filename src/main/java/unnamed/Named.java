/*
 * Declares a single accessor that returns an object's name as a String.
 */
package unnamed;

public interface Named {
    String getName();
}
