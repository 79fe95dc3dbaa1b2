package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class CustomSplineSet extends InterpolatedCurve {
    public SparseArray keyFrames;
    public float[] tempValues;

    /**
     * Points cannot be added one at a time; they come only from keyFrames.
     */
    @Override
    public final void add(float f, int i) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void applyToView(View view, float f) {
        this.spline.getPos(f, this.tempValues);
        Tasks.applyValues((SplineValue) this.keyFrames.valueAt(0), view, this.tempValues);
    }

    @Override
    public final void sort(int i) {
        SparseArray sparseArray = this.keyFrames;
        int size = sparseArray.size();
        // Requires at least one key frame. The first frame's dimension sizes every row and the
        // scratch array.
        int dimension = ((SplineValue) sparseArray.valueAt(0)).getDimension();
        double[] positions = new double[size];
        // Also the scratch buffer that applyToView fills, so sort must run before applyToView.
        this.tempValues = new float[dimension];
        double[][] frameValues = new double[size][dimension];
        for (int i2 = 0; i2 < size; i2++) {
            int key = sparseArray.keyAt(i2);
            SplineValue splineValue = (SplineValue) sparseArray.valueAt(i2);
            // Keys arrive in ascending SparseArray order and are scaled by 0.01, so key 25 becomes
            // position 0.25.
            positions[i2] = key * 0.01d;
            splineValue.getValues(this.tempValues);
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
        this.spline = Preconditions2.createCurve(i, positions, frameValues);
    }
}
