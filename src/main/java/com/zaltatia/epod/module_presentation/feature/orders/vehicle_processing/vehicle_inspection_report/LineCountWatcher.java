/*
 * Keeps the inspection report scrolled to the bottom while an EditText grows or shrinks. After
 * each edit it compares the field's line count with the last one seen. When the count changes, it
 * posts a delayed full scroll down and asks the field for focus in the downward direction.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class LineCountWatcher implements TextWatcher {
    public final InspectionReportActivity activity;
    public final EditText editText;
    /**
     * Starts at the line count read in the constructor and is only updated when a change is
     * detected.
     */
    public int lastLineCount;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public LineCountWatcher(final InspectionReportActivity activity, EditText editText) {
        this.editText = editText;
        this.activity = activity;
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public void afterTextChanged(Editable s) {
        int newLineCount = this.editText.getLineCount();
        // Edits that keep the same number of lines do nothing, such as typing within an existing
        // line.
        if (newLineCount != this.lastLineCount) {
            this.lastLineCount = newLineCount;
            // ScrollRunnable action 0 calls fullScroll downward, and it runs 100 ms after this
            // edit.
            this.activity.inspectionReportScrollView.postDelayed(new ScrollRunnable(this.activity, 0), 100L);
            // 130 is View.FOCUS_DOWN.
            this.editText.requestFocus(130);
        }
    }
}
