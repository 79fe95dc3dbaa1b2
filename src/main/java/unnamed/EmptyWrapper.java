/*
 * Adds nothing to WrapperBase; it gives that base a final concrete type.
 */
package unnamed;

public final class EmptyWrapper extends WrapperBase {
}
