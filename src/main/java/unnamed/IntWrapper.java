/*
 * Holds one int; equality and the hash depend only on that int.
 */
package unnamed;

import java.util.Arrays;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntWrapper)) {
            return false;
        }
        return this.value == ((IntWrapper) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value, so 7 hashes to 38.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }
}
