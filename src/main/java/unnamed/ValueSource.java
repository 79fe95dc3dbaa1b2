/*
 * Supplies one untyped value each time it is asked.
 */
package unnamed;

public interface ValueSource {

    Object getValue();
}
