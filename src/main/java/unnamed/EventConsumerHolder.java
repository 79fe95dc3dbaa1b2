/*
 * Callback interface: invoke takes one Object and returns nothing.
 */
package unnamed;

public interface EventConsumerHolder {
    void invoke(Object obj);
}
