/*
 * Places the toggle thumb from the button widths. With the first button selected, the thumb sits
 * at offset 0 with the first width; otherwise it starts at the first width and takes the second
 * width. For example, widths 120 and 80 give offset 120.dp and width 80.dp.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

// Extracted from DualInspectionToolbar.kt
fun updateThumbValues(
    firstButtonSelected: Boolean,
    firstButtonWidth: Ref.FloatRef,
    secondButtonWidth: Ref.FloatRef,
    thumbOffset: MutableState<Dp>,
    thumbWidth: MutableState<Dp>
) {
    thumbOffset.value = if (firstButtonSelected)
        0.dp
    else
        firstButtonWidth.element.dp

    thumbWidth.value = if (firstButtonSelected)
        firstButtonWidth.element.dp
    else
        secondButtonWidth.element.dp
}
