/*
 * Decay animation over values of any type. The converter turns the start value into a float
 * vector, and the float spec of SpringVectorAnimator works per component to give resting
 * positions, durations, values and velocities. The constructor precomputes everything that is
 * fixed: the resting target and finalValue, the duration as the longest component duration, and a
 * clamped end velocity. The getters evaluate at a play time and return the precomputed end values
 * once isFinishedFromNanos is true. Scratch vectors live in the shared animator and are created on
 * first use, so later calls reuse and overwrite them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorizedAnimationState implements AnimationModel {
    public final SpringVectorAnimator animationState;
    public final ValueConverter converter;
    public final Object initialValue;
    public final AnimVector initialVector;
    public final AnimVector targetVector;
    public final Object finalValue;
    public final long durationNanos;
    public final AnimVector endVelocity;

    public VectorizedAnimationState(DecaySpec animationSpec, ValueConverter typeConverter, Object initialValue, AnimVector initialVelocityVector) {
        this.animationState = new SpringVectorAnimator(animationSpec.floatSpec);
        this.converter = typeConverter;
        this.initialValue = initialValue;
        ValuePair twoWayConverterImpl = (ValuePair) typeConverter;
        this.initialVector = (AnimVector) twoWayConverterImpl.getConvertToVector().invoke(initialValue);
        // targetVector holds FilePathResolver.copy of the velocity argument, and the getters use
        // it as the starting velocity.
        this.targetVector = FilePathResolver.copy(initialVelocityVector);

        // Created on first use with the size of the start vector; a vector from earlier use is
        // kept.
        if(this.animationState.targetVector == null){
            animationState.targetVector = initialVector.newVector();
        }

        {
            AnimVector tV = animationState.targetVector;
            if (tV == null) {
                NullChecks.throwUninitializedProperty("targetVector");
                throw null;
            }
            int iB = tV.getSize();
            for (int i = 0; i < iB; i++) {
                AnimVector tV2 = animationState.targetVector;
                if (tV2 == null) {
                    NullChecks.throwUninitializedProperty("targetVector");
                    throw null;
                }
                // The resting position of each component depends only on that component's start
                // value and start velocity.
                tV2.set(animationState.floatSpec.targetValue(initialVector.get(i), initialVelocityVector.get(i)), i);
            }
            AnimVector tV3 = animationState.targetVector;
            if (tV3 == null) {
                NullChecks.throwUninitializedProperty("targetVector");
                throw null;
            }
            // The converted resting vector, which getTargetValue and every finished
            // getValueFromNanos call return.
            this.finalValue = twoWayConverterImpl.getConvertFromVector().invoke(tV3);

            if(this.animationState.velocityVector == null){
                this.animationState.velocityVector = this.initialVector.newVector();
            }

            AnimVector animationVector2 = animationState.velocityVector;
            if (animationVector2 == null) {
                NullChecks.throwUninitializedProperty("velocityVector");
                throw null;
            }
            int iB2 = animationVector2.getSize();
            long jMax = 0;
            // the longest per-component duration decides the whole animation
            for (int i2 = 0; i2 < iB2; i2++) {
                // Example: components needing 300000000 ns and 450000000 ns give a duration of
                // 450000000 ns; each component's duration depends only on its velocity.
                jMax = Math.max(jMax, animationState.floatSpec.durationNanos(initialVelocityVector.get(i2)));
            }
            this.durationNanos = jMax;
            AnimVector animationVector3 = FilePathResolver.copy(animationState.velocityFromNanos(durationNanos, initialVector, initialVelocityVector));
            this.endVelocity = animationVector3;
            int iB3 = animationVector3.getSize();
            for (int i3 = 0; i3 < iB3; i3++) {
                AnimVector animationVector4 = this.endVelocity;
                // Each component is clamped to plus or minus absVelocityThreshold; with a
                // threshold of 0.1, 0.35 becomes 0.1 and -0.02 stays as it is.
                animationVector4.set(RangeUtil.coerceIn(animationVector4.get(i3), -animationState.absVelocityThreshold, animationState.absVelocityThreshold), i3);
            }
        }
    }

    @Override
    public final boolean isInfinite() {
        // Always false, because the duration is the finite maximum fixed in the constructor.
        return false;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final ValueConverter getTypeConverter() {
        return this.converter;
    }

    @Override
    public final AnimVector getVelocityVectorFromNanos(long playTimeNanos) {
        // The double negation reduces to the finished test, so the precomputed endVelocity object
        // is returned unchanged from then on.
        if (!(!MessageBuilder.isAtLeast(this, playTimeNanos))) {
            return endVelocity;
        }

        // Before the end, the velocity is recomputed from the start vector and the starting
        // velocity.
        return animationState.velocityFromNanos(playTimeNanos, initialVector, targetVector);
    }

    @Override
    public final boolean isFinishedFromNanos(long playTimeNanos) {
        return MessageBuilder.isAtLeast(this, playTimeNanos);
    }

    @Override
    public final Object getValueFromNanos(long playTimeNanos) {
        if (!(!MessageBuilder.isAtLeast(this, playTimeNanos))) {
            return this.finalValue;
        }
        Function1 converterConvertFromVector = ((ValuePair) this.converter).getConvertFromVector();
        SpringVectorAnimator state = this.animationState;
        AnimVector initial = this.initialVector;
        // Created on the first call and then overwritten in place on every later call.
        if (state.valueVector == null) {
            state.valueVector = initial.newVector();
        }
        AnimVector valueVector = state.valueVector;
        if (valueVector == null) {
            NullChecks.throwUninitializedProperty("valueVector");
            throw null;
        }
        int size = valueVector.getSize();
        for (int i = 0; i < size; i++) {
            AnimVector current = state.valueVector;
            if (current == null) {
                NullChecks.throwUninitializedProperty("valueVector");
                throw null;
            }
            // Each component is evaluated on its own at the same play time.
            current.set(state.floatSpec.valueFromNanos(initial.get(i), this.targetVector.get(i), playTimeNanos), i);
        }
        AnimVector result = state.valueVector;
        if (result == null) {
            NullChecks.throwUninitializedProperty("valueVector");
            throw null;
        }
        return converterConvertFromVector.invoke(result);
    }

    @Override
    public final Object getTargetValue() {
        // The same finalValue returned after the end; it is known before the animation runs.
        return this.finalValue;
    }
}
