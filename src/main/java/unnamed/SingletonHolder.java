/*
 * Exposes one shared instance, created when the class initialises, of a HolderBase subclass with
 * no members of its own.
 */
package unnamed;

public final class SingletonHolder extends HolderBase {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
