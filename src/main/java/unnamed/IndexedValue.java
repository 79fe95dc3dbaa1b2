/*
 * Pairs a value with its index and passes the third constructor argument to BaseValueHolder.
 */
package unnamed;

public final class IndexedValue extends BaseValueHolder {

    public final int index;

    public final Object value;

    public IndexedValue(Object value, int index, int i2) {
        super(i2);
        this.value = value;
        this.index = index;
    }
}
