/*
 * Immutable pair of a Class and the TypeHandler stored with it.
 */
package unnamed;

public final class TypeHandlerEntry {
    public final Class type;
    public final TypeHandler handler;

    public TypeHandlerEntry(Class type, TypeHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
