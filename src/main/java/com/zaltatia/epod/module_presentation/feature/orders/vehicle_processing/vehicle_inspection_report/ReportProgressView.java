/*
 * Shows the inspection report's steps as a horizontal row of equally wide cells. setSteps inflates
 * one step layout per ReportStep and sets its title. It styles the cell as selected or completed,
 * stretches it with weight 1, and hides the connector line on the outer side of the first and last
 * cells.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.ReportStep;

public class ReportProgressView extends LinearLayout {
    public ReportProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Existing children are kept, so each call appends its cells after them; an empty list adds
     * nothing.
     */
    public void setSteps(List<ReportStep> steps) {
        for (ReportStep step : steps) {
            View stepLayout;
            // With a single step, both lines are hidden, because the first and last checks are
            // independent.
            boolean isFirstStep = steps.indexOf(step) == 0;
            boolean isLastStep = steps.indexOf(step) == steps.size() - 1;
            int highlightedTextColor = ContextCompat.getColor(getContext(), R.color.slate_two);
            stepLayout = View.inflate(getContext(), R.layout.view_report_progress_step, null);
            View rightSideLineView = stepLayout.findViewById(R.id.right_side);
            View leftSideLineView = stepLayout.findViewById(R.id.left_side);
            View stepView = stepLayout.findViewById(R.id.view_step);
            TextView stepTitleTextView = (TextView) stepLayout.findViewById(R.id.text_view_step_title);
            stepTitleTextView.setText(step.title);
            // Selected takes precedence over completed; a step with neither keeps the layout's
            // default background and text color.
            if (step.selected) {
                stepView.setBackgroundResource(R.drawable.report_progress_step_selected);
                stepTitleTextView.setTextColor(highlightedTextColor);
            } else if (step.completed) {
                stepTitleTextView.setTextColor(highlightedTextColor);
                stepView.setBackgroundResource(R.drawable.report_progress_step_completed);
            }
            addView(stepLayout);
            // The layout was inflated with no parent and so has no params until addView supplies
            // them; width 0 with weight 1 then splits the row evenly, for example into quarters
            // for four steps.
            stepLayout.getLayoutParams().width = 0;
            ((LayoutParams) stepLayout.getLayoutParams()).weight = 1.0f;
            if (isFirstStep) {
                // The first step has no line on its left.
                leftSideLineView.setVisibility(View.GONE);
            }
            // The last step has no line on its right.
            if (isLastStep) {
                rightSideLineView.setVisibility(View.GONE);
            }
        }
    }
}
