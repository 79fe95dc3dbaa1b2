/*
 * Marker subtype of Disposable that adds no methods, only a distinct type.
 */
package unnamed;

public interface ManagedDisposable extends Disposable {
}
