/*
 * Accepts RegistrarEntry objects through a single register method.
 */
package unnamed;

public interface Registrar {
    void register(RegistrarEntry entry);
}
