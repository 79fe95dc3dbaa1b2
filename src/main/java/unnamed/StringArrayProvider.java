/*
 * Supplies an array of strings on request through a single method.
 */
package unnamed;

public interface StringArrayProvider {
    String[] getItems();
}
