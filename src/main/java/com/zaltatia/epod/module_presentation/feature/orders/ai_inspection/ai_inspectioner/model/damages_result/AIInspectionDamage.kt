/*
 * Carries one damage reported by the AI inspection and translates its free-text damage type into
 * an ISDI damage type attribute. Instances arrive with the vehicle part, crop link and image name
 * unset, and the damages result fills these by copying the instance.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage

data class AIInspectionDamage(
	val id : String,
	val damage_type : String,
	val part_ids : List<String>,
	val vehiclePart : ISDIDamage.ISDIDamageAreaAttribute<String>?,
	val damageImageCropLink : String?,
	val originalImageName : String?,
) {
	/** Maps the AI damage type to the matching M22 damage type attribute, or null if unknown. */
	val m22DamageTypeAttribute: ISDIDamage.ISDIDamageTypeAttribute? by
	lazy {
		// The string must match exactly, so a differently cased or unknown type yields null.
		// Several AI types share one attribute: "dent" and "smash" both give code 4 "Dented -
		// paint broken". The value is computed once per instance, and each copy computes it again.
		when(damage_type){
			"body_crack" -> ISDIDamage.ISDIDamageTypeAttribute(6, "CR", "Cracked - except glass")
			"scattered_scratches" -> ISDIDamage.ISDIDamageTypeAttribute(12, "", "Scratched - except glass")
			"dirt" -> ISDIDamage.ISDIDamageTypeAttribute(29, "", "Contamination - exterior")
			"rustiness" -> ISDIDamage.ISDIDamageTypeAttribute(37, "", "Hardware exterior - damaged")
			"dent" -> ISDIDamage.ISDIDamageTypeAttribute(4, "DF", "Dented - paint broken")
			"broken_glass" -> ISDIDamage.ISDIDamageTypeAttribute(21, "", "Glass - broken")
			"missing_hubcap" -> ISDIDamage.ISDIDamageTypeAttribute(8, "M", "Missing - except molding/emblem")
			"broken_light" -> ISDIDamage.ISDIDamageTypeAttribute(2, "BR", "Broken")
			"misshape" -> ISDIDamage.ISDIDamageTypeAttribute(1, "B", "Bent")
			"smash" -> ISDIDamage.ISDIDamageTypeAttribute(4, "DF", "Dented - paint broken")
			"scratch" -> ISDIDamage.ISDIDamageTypeAttribute(12, "", "Scratched - except glass")
			"paint_peeling" -> ISDIDamage.ISDIDamageTypeAttribute(5, "CH", "Chipped - except glass & panel edge")
			"missing_piece" -> ISDIDamage.ISDIDamageTypeAttribute(8, "M", "Missing - except molding/emblem")
			"hubcap_scratch" -> ISDIDamage.ISDIDamageTypeAttribute(12, "", "Scratched - except glass")
			
			else -> null
		}
	}
}
