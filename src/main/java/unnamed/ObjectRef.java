/*
 * A mutable box holding one object reference that code can reassign.
 */
package unnamed;

public final class ObjectRef {
    public Object value;
}
