/*
 * Callback that accepts a single value of any type.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
