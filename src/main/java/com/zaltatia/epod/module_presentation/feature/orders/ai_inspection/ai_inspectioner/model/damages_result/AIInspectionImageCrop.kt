/*
 * Models one inspected image with its views, their rendered outputs and an optional quality
 * compliance flag.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result

data class AIInspectionImageCrop(
	val id : String,
	val name : String,
	val views : List<View>,
	val compliances : Compliances?
) {
	data class View(
		val element_id : String,
		val rendered_outputs : List<AIInspectionRenderedOutput>,
		val cropLink : String? = null,
		/*** Taken from element_id, for lookup by damage id ***/
		val damageId : String? = null
	)
	
	/**
	 * A view is kept only if one of its outputs has the exact description "crop of damage view".
	 * The first such output supplies the crop path, and the whole list is recomputed on each
	 * access.
	 */
	val viewsWithRenderedCrop : List<View>
		get() =
			views.filter { it.rendered_outputs.isNotEmpty() }
				.mapNotNull { view ->
					val cropOutput = view.rendered_outputs.firstOrNull {  output->
						output.additional_data?.description  == "crop of damage view"
					} ?: return@mapNotNull null
					
					// The view's element_id doubles as the damage id that the damages result
					// matches against.
					val damageId = view.element_id
					view.copy(cropLink = cropOutput.path, damageId = damageId)
				}
	
	
	data class Compliances(
		val image_quality_assessment: ImageQualityAssessment?,
	) {
		data class ImageQualityAssessment(
			val is_compliant: Boolean
		)
	}
}
