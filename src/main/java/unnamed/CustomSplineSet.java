/*
 * Animates a custom attribute across keyframes. setup packs each keyframe's values into a curve
 * fit, and setProperty samples that curve and applies the result to a view. setup must run first,
 * because it creates both tempValues and curveFit.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.motion.utils.CustomSupport;

public final class CustomSplineSet extends InterpolatedCurve {
    public SparseArray keyFrames;
    public float[] tempValues;

    @Override
    public final void setPoint(float f, int i) {
        // Custom attributes carry several values per frame, so single float points are refused.
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void setProperty(View view, float f) {
        this.curveFit.getPos(f, this.tempValues);
        // The first keyframe's attribute is the template that receives the sampled values.
        CustomSupport.setInterpolatedValue((ConstraintAttribute) this.keyFrames.valueAt(0), view, this.tempValues);
    }

    @Override
    public final void setup(int i) {
        SparseArray sparseArray = this.keyFrames;
        int size = sparseArray.size();
        // The value count comes from the first keyframe and sets the width of every frame's row.
        int dimension = ((ConstraintAttribute) sparseArray.valueAt(0)).numberOfInterpolatedValues();
        double[] positions = new double[size];
        this.tempValues = new float[dimension];
        double[][] frameValues = new double[size][dimension];
        for (int i2 = 0; i2 < size; i2++) {
            int key = sparseArray.keyAt(i2);
            ConstraintAttribute splineValue = (ConstraintAttribute) sparseArray.valueAt(i2);
            // Keys are percentages of the animation, so key 50 becomes position 0.5.
            positions[i2] = key * 0.01d;
            splineValue.getValuesToInterpolate(this.tempValues);
            int i3 = 0;
            while (true) {
                float[] values = this.tempValues;
                if (i3 >= values.length) {
                    break;
                }
                frameValues[i2][i3] = values[i3];
                i3++;
            }
        }
        this.curveFit = CurveFit.get(i, positions, frameValues);
    }
}
