/*
 * One-component animation vector holding a single float. Index 0 is the only slot: reads of any
 * other index give 0 and writes to them are dropped, and newVector yields a fresh zero vector of
 * the same kind.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float v) {
        this.value = v;
    }

    @Override // unnamed.AnimationVector
    public final int getSize() {
        return 1;
    }

    @Override // unnamed.AnimationVector
    public final float get(int index) {
        if (index == 0) {
            return this.value;
        }
        return 0.0f;
    }

    @Override // unnamed.AnimationVector
    public final void set(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override // unnamed.AnimationVector
    public final void reset() {
        this.value = 0.0f;
    }

    @Override // unnamed.AnimationVector
    public final AnimationVector newVector() {
        return new AnimationVector1D(0.0f);
    }

    /**
     * Equal only to another one-component vector whose value compares == to this one; the hash is
     * taken from the value's raw float bits.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof AnimationVector1D) && ((AnimationVector1D) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
