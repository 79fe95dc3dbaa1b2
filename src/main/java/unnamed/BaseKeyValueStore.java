/*
 * Declares an abstract store type that adds nothing to StoreBase.
 */
package unnamed;

public abstract class BaseKeyValueStore extends StoreBase {}
