/*
 * Keeps keyframe points as parallel position and value arrays, then fits a CurveFit through them
 * so that get can read a value at any time. setPoint appends points in any order, setup sorts and
 * fits them, and get works only after setup has run on at least one point, since it reads
 * curveFit. Subclasses decide through setProperty how a value is applied to a View.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import androidx.constraintlayout.core.motion.utils.CurveFit;

public abstract class InterpolatedCurve {

    public CurveFit curveFit;
    public String name;
    public int count;
    /**
     * Only the first count slots of positions and values are in use, and the two arrays always
     * grow together.
     */
    public int[] positions = new int[10];
    public float[] values = new float[10];

    public abstract void setProperty(View view, float f);

    public final float get(float f) {
        return (float) this.curveFit.getPos(f, 0);
    }

    public void setPoint(float f, int i) {
        int[] iArr = this.positions;
        // When full, both arrays double: ten points in ten slots grow to twenty slots before the
        // eleventh point is stored.
        if (iArr.length < this.count + 1) {
            this.positions = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.values;
            this.values = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.positions;
        int i2 = this.count;
        iArr2[i2] = i;
        this.values[i2] = f;
        this.count = i2 + 1;
    }

    // Sorts the points by position with an iterative quicksort, then fits a curve through the distinct positions
    public void setup(int curveType) {
        int pointCount = this.count;
        if (pointCount == 0) {
            return;
        }
        int[] sortedPositions = this.positions;
        float[] sortedValues = this.values;
        // The stack holds pairs of indices, the high end at the even slot and the low end in the
        // slot after it.
        int[] stack = new int[sortedPositions.length + 10];
        stack[0] = pointCount - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int lowIndex = top - 1;
            int low = stack[lowIndex];
            int highIndex = top - 2;
            int high = stack[highIndex];
            if (low < high) {
                // Lomuto partition around the last element; each swap of positions also swaps the
                // matching values, so every pair stays together.
                int pivot = sortedPositions[high];
                int scan = low;
                int store = scan;
                for (; scan < high; scan++) {
                    int position = sortedPositions[scan];
                    if (position <= pivot) {
                        int swapped = sortedPositions[store];
                        sortedPositions[store] = position;
                        sortedPositions[scan] = swapped;
                        float f = sortedValues[store];
                        sortedValues[store] = sortedValues[scan];
                        sortedValues[scan] = f;
                        store++;
                    }
                }
                int swapped = sortedPositions[store];
                sortedPositions[store] = sortedPositions[high];
                sortedPositions[high] = swapped;
                float f = sortedValues[store];
                sortedValues[store] = sortedValues[high];
                sortedValues[high] = f;
                // The popped range is overwritten with the left part, low to store - 1, and the
                // right part, store + 1 to high, is pushed above it.
                stack[highIndex] = store - 1;
                stack[lowIndex] = low;
                int next = top + 1;
                stack[top] = high;
                top += 2;
                store++;
                stack[next] = store;
                continue;
            }
            // A range of one element or none is already sorted and is just popped.
            top = highIndex;
        }
        // Counts distinct positions in the sorted array; for example, 0, 50, 50, 100 gives 3.
        int distinct = 1;
        for (int i = 1; i < this.count; i++) {
            int[] current = this.positions;
            if (current[i - 1] != current[i]) {
                distinct++;
            }
        }
        double[] times = new double[distinct];
        int[] dimensions = new int[2];
        dimensions[1] = 1;
        dimensions[0] = distinct;
        double[][] points = (double[][]) Array.newInstance(double.class, dimensions);
        int index = 0;
        for (int i = 0; i < this.count; i++) {
            int[] current;
            // Only the first entry of each run of equal positions is kept.
            if (i <= 0 || (current = this.positions)[i] != current[i - 1]) {
                // Positions are scaled by 0.01, so position 50 becomes time 0.5.
                times[index] = this.positions[i] * 0.01;
                points[index][0] = this.values[i];
                index++;
            }
        }
        this.curveFit = CurveFit.get(curveType, times, points);
    }

    @Override
    public final String toString() {
        String str = this.name;
        NumberFormat format = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            // Output is the name followed by entries such as "[50 , 0.25] ", with values shown to
            // at most two decimals.
            str = new StringBuilder().append(str).append("[").append(this.positions[i]).append(" , ").append(format.format(this.values[i])).append("] ").toString();
        }
        return str;
    }
}
