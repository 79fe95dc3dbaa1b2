/*
 * Carries a created inspection's id and an optional object type, which is null when absent.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model

data class CreateAIInspectionResponse(
    val id: String,
    val object_type: String? = null
)
