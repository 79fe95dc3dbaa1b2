/*
 * Supplies a tween spec built from 125, 0 and a cubic Bézier with control points (0.25, 0.1) and
 * (0.25, 1.0), together with a rule that reduces velocity by up to 30% of the threshold.
 */
package unnamed;

public final class ScrollFlingSpring implements FlingInterpolator {
    public final DurationSpec curve;

    public ScrollFlingSpring() {
        this.curve = ImageUtils.createTweenSpec(125, 0, new CubicBezier(0.25F, 0.1F, 0.25F, 1.0F), 2);
    }

    @Override
    public final float computeDecay(float velocity, float delta, float threshold) {
        // delta + velocity - velocity equals delta, apart from float rounding, so this is |delta|.
        float originalVelocity = Math.abs(delta + velocity - velocity);
        // The 0.0F term drops out, which leaves offset at 0.3 times the threshold.
        float offset = 0.3F * threshold - 0.0F * originalVelocity;
        if (originalVelocity <= threshold) {
            // With threshold 10 and |delta| 8 the offset is 3. Since 10 - 3 < 8, offset becomes 2
            // and the result is velocity - 2. When |delta| exceeds the threshold, offset stays 3.
            if (threshold - offset < originalVelocity) {
                offset = threshold - originalVelocity;
            }
        }

        return velocity - offset;
    }

    @Override
    public final Spec getInterpolator() {
        return this.curve;
    }
}
