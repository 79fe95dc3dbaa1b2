/*
 * Stores the given measurer on the semantics receiver through MeasurerSemantics.measurerProperty
 * and does nothing else.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing

import androidx.constraintlayout.compose.g
import unnamed.MeasurerSemantics
import unnamed.SemanticsReceiver

internal class ProgressArcSemanticsLambda(private val measurer: g) : Function1<SemanticsReceiver, Unit> {
    override fun invoke(sm: SemanticsReceiver) {
        MeasurerSemantics.measurerProperty.assign(sm, measurer)
    }
}
