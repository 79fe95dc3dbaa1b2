/*
 * Plain mutable holder for a value and a ViewModelMap callback.
 */
package unnamed;

public final class Holder {
    public Object value;
    public ViewModelMap callback;
}
