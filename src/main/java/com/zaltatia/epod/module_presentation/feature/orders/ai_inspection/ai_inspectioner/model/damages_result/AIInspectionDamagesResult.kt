/*
 * Joins the three AI inspection lists into enriched damages. Each damage gets the vehicle part
 * area its part ids point to, plus the crop link and name of the image whose rendered views
 * reference it.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result

data class AIInspectionDamagesResult(
	val images : List<AIInspectionImageCrop>,
	val damages : List<AIInspectionDamage>,
	val parts : List<AIInspectionPart>,
) {
	/**
	 * This is rebuilt with nested searches on every access, so cache the list if you read it
	 * repeatedly.
	 */
	val damagesWithData : List<AIInspectionDamage>
		get() {
			// Part ids are tried in order. The first one that matches a part and yields a non-null
			// area wins.
			val result = damages.map {damage->
				val vehiclePart = damage.part_ids.firstNotNullOfOrNull { part_oid ->
					parts.firstOrNull { it.id == part_oid }?.getM22AreaAttribute()
				}
				
				
				// When no image has a crop view for this damage, the pair fallback sets both
				// fields to null.
				val (damageImageCropLink,originalImageName) = images.firstNotNullOfOrNull {image ->
					image.viewsWithRenderedCrop
						.firstOrNull {it.damageId == damage.id}?.let {
							it.cropLink to image.name
						}
					
				}?: (null to null)
				
				damage.copy(
					vehiclePart = vehiclePart,
					damageImageCropLink = damageImageCropLink,
					originalImageName = originalImageName
				)
			}.toMutableList()
			// Results are not used
			result.joinToString(", ")
			damages.joinToString(", ")
			images.joinToString(", ")
			parts.joinToString(", ")
			return result
		}
	
}
