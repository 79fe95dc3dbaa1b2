/*
 * A constraint-layout helper that sizes itself around its first child widget plus its padding,
 * then centers that child. onMeasure computes the size, stores it and flags whether a child
 * exists. addToSolver then ties the child's four edges to this widget's matching edges at 0.5
 * bias.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

public final class HelperWidget extends HelperWidgetBase {
    @Override
    public final void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize) {
        int left = this.paddingLeft;
        int right = this.paddingRight;
        int top = this.paddingTop;
        int bottom = this.paddingBottom;
        // Example: paddings of 4 and 4 with a 100-wide child give 108. A minWidth of 120 raises
        // this to 120. AT_MOST 110 then yields 110, UNSPECIFIED yields 120, and EXACTLY keeps the
        // size that was passed in.
        int width = left + right;
        int height = top + bottom;
        if (this.widgetCount > 0) {
            width += this.widgets[0].getWidth();
            height += this.widgets[0].getHeight();
        }
        int maxWidth = Math.max(this.minWidth, width);
        int maxHeight = Math.max(this.minHeight, height);
        if (widthMode != View.MeasureSpec.EXACTLY) {
            if (widthMode == View.MeasureSpec.AT_MOST) {
                widthSize = Math.min(maxWidth, widthSize);
            } else {
                // MeasureSpec.UNSPECIFIED is 0, so only that mode takes the desired size; any
                // other unrecognised mode gives 0.
                widthSize = widthMode == 0 ? maxWidth : 0;
            }
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            if (heightMode == View.MeasureSpec.AT_MOST) {
                heightSize = Math.min(maxHeight, heightSize);
            } else {
                heightSize = heightMode == 0 ? maxHeight : 0;
            }
        }
        this.measuredWidth = widthSize;
        this.measuredHeight = heightSize;
        setWidth(widthSize);
        setHeight(heightSize);
        // Set only when a child exists, since there is nothing to position otherwise.
        this.needsBoundsUpdate = this.widgetCount > 0;
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean optimize) {
        super.addToSolver(linearSystem, optimize);
        if (this.widgetCount > 0) {
            ConstraintWidget constraintWidget = this.widgets[0];
            // The child is reset before it is reconnected. Each edge is tied to the same edge of
            // this helper with margin 0, and equal opposite pulls at 0.5 bias place it in the
            // middle.
            constraintWidget.reset();
            constraintWidget.horizontalBias = 0.5f;
            constraintWidget.verticalBias = 0.5f;
            ConstraintAnchor$Type left = ConstraintAnchor$Type.LEFT;
            constraintWidget.connect(left, this, left, 0);
            ConstraintAnchor$Type right = ConstraintAnchor$Type.RIGHT;
            constraintWidget.connect(right, this, right, 0);
            ConstraintAnchor$Type top = ConstraintAnchor$Type.TOP;
            constraintWidget.connect(top, this, top, 0);
            ConstraintAnchor$Type bottom = ConstraintAnchor$Type.BOTTOM;
            constraintWidget.connect(bottom, this, bottom, 0);
        }
    }
}
