/*
 * Pairs a path string with optional additional data holding one description string.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result

data class AIInspectionRenderedOutput(
    val additional_data: RenderedOutputAdditionalData?,
    val path: String
) {
    class RenderedOutputAdditionalData(val description: String)
}
