/*
 * Callback that accepts two values of any type at once.
 */
package unnamed;

public interface PairConsumer {
    void accept(Object first, Object second);
}
