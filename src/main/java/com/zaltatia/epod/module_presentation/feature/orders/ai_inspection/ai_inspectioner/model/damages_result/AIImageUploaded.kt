/*
 * Holds the id of an uploaded image.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result

data class AIImageUploaded(
	val id : String
)
