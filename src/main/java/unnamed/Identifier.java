/*
 * Wraps a single value so that equality and hashing pass through to it; with a null value,
 * hashCode and equals against another Identifier throw NullPointerException.
 */
package unnamed;

public final class Identifier {

    public final Object value;


    public Identifier(Object value) {
        this.value = value;
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;

        if (other instanceof Identifier) {
            Object another = ((Identifier)other).value;
            return value.equals(another);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The wrapped hash is XORed with a fixed constant; a value hashing to 0 gives 0xf4243.
        return 0xf4243 ^ value.hashCode();
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + value + "}";
    }
}
