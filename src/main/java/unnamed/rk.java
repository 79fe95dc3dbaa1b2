/*
 * Abstract base with one abstract operation, apply, that takes a float, a packed long and a
 * DrawTarget; subclasses supply the body.
 */
package unnamed;

public abstract class rk {
    public abstract void apply(float value, long packed, DrawTarget target);
}
