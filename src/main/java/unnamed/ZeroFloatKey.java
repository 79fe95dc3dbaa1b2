/*
 * Key with no fields: every instance equals any other ZeroFloatKey, since Float.compare(0.0F,
 * 0.0F) is 0, and every instance hashes to 16337.
 */
package unnamed;

public final class ZeroFloatKey {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || ZeroFloatKey.class != obj.getClass() || Float.compare(0.0F, 0.0F) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
