/*
 * An ExtrasSource type that carries one shared DefaultExtras instance as a constant.
 */
package unnamed;

public interface ExtrasProvider extends ExtrasSource {
    DefaultExtras DEFAULT_EXTRAS = new DefaultExtras();
}
