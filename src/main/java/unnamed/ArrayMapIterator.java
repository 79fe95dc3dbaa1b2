/*
 * Steps through an array holding keys at even slots and each key's value in the slot after it,
 * moving two slots per call.
 */
package unnamed;

public final class ArrayMapIterator extends ArrayIteratorBase {
    public final int kind;

    public ArrayMapIterator(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Object next() {
        // Kind 0 yields a KeyValuePair, 1 the key and any other kind the value; from index 4, kind
        // 0 pairs slots 4 and 5 and leaves index at 6.
        switch (this.kind) {
            case 0: {
                int i2 = this.index;
                this.index = i2 + 2;
                Object[] objArr = this.array;
                return new KeyValuePair(objArr[i2], objArr[i2 + 1]);
            }
            case 1: {
                int i3 = this.index;
                this.index = i3 + 2;
                return this.array[i3];
            }
            default: {
                int i4 = this.index;
                this.index = i4 + 2;
                return this.array[i4 + 1];
            }
        }
    }
}
