/*
 * Single-method factory contract; the implementer decides what each create call returns.
 */
package unnamed;

public interface ObjectFactory {
    Object create();
}
