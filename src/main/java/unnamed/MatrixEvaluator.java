package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Interpolates between two matrices element by element. The returned Matrix is reused
 * across calls and should not be held between calls to {@link #evaluate(float, Object, Object)}.
 */
public final class MatrixEvaluator implements TypeEvaluator {
    public final AnimatedTarget target;
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix tempMatrix;

    public MatrixEvaluator(AnimatedTarget target) {
        this.target = target;
        // Nine entries, because a Matrix holds a 3x3 grid copied by getValues and setValues.
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.tempMatrix = new Matrix();
    }

    /**
     * Writes fraction into target.progress as a side effect before interpolating.
     */
    @Override
    public final Object evaluate(float fraction, Object /* Matrix */ startValue,
                                 Object /* Matrix */ endValue) {
        Matrix start = (Matrix) startValue;
        Matrix end = (Matrix) endValue;
        target.progress = fraction;
        start.getValues(this.startValues);
        end.getValues(this.endValues);
        for (int i = 0; i < 9; ++i) {
            // Each index is read before it is overwritten, so endValues doubles as the output
            // buffer.
            float lerpValue = ComposeHelpers2.lerpScaled(this.endValues[i], this.startValues[i], fraction, this.startValues[i]);
            this.endValues[i] = lerpValue;
        }
        this.tempMatrix.setValues(this.endValues);
        return tempMatrix;
    }
}
