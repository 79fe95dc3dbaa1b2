/*
 * Fills a velocity vector, one component at a time, by asking the decay spec for the value at the
 * given time and the matching component of the input vector. stepVelocity reads and writes only
 * velocityVector among the vector fields. startValue is read from the spec once, at construction.
 */
package unnamed;

public final class SpringVectorAnimator {
    public ItemFactory valueVector;
    public ItemFactory velocityVector;
    public ItemFactory targetVector;
    public final FlingSpec decaySpec;
    public final float startValue;

    public SpringVectorAnimator(FlingSpec floatDecayAnimationSpec) {
        this.decaySpec = floatDecayAnimationSpec;
        this.startValue = floatDecayAnimationSpec.getStartValue();
    }

    public final ItemFactory stepVelocity(long time, ItemFactory typeConverter, ItemFactory vector) {
        if (this.velocityVector == null) {
            // Created from typeConverter on the first call and reused afterward, so the first
            // call's size sets the loop bound for every call.
            this.velocityVector = typeConverter.newInstance();
        }
        ItemFactory itemFactory = this.velocityVector;
        if (itemFactory != null) {
            // Components 0 to size-1 are filled: a size of 3 fills indexes 0, 1 and 2, and a size
            // of 0 skips the loop.
            int size = itemFactory.getSize() - 1;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    ItemFactory velocity = this.velocityVector;
                    if (velocity != null) {
                        float f = vector.get(i);
                        FlingSpec flingSpec = this.decaySpec;
                        // Each component is overwritten in place, so the returned vector is the
                        // same object on every call.
                        velocity.set(flingSpec.getValueAtVelocity(time, f), i);
                        if (i == size) {
                            break;
                        }
                        i++;
                    } else {
                        x70.U("velocityVector");
                        throw null;
                    }
                }
            }
            ItemFactory result = this.velocityVector;
            if (result != null) {
                return result;
            }
            x70.U("velocityVector");
            throw null;
        }
        x70.U("velocityVector");
        throw null;
    }
}
