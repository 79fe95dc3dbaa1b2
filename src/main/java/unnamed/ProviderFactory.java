/*
 * A single-method factory that creates an Injector for a given MultiRoleHandler.
 */
package unnamed;

public interface ProviderFactory {
   Injector create(MultiRoleHandler handler);
}
