package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage

import java.io.Serializable
import java.util.UUID

/**
 * Model class containing ISDI vehicle damage details and specific attributes for AI
 * results.
 *
 * @property id unique identifier for this item
 * @property area vehicle area refers to the ISDI picture area
 * @property type vehicle damage type
 * @property cropImageUri the image uri for the image crop
 * @property areaImageUri the image uri for the damage area on vehicle
 * @property showType the displayed type
 * @property origin origin of detected damage
 *
 */
data class AIPhotoDamage(
    val id: String = UUID.randomUUID().toString(),
    val area: ISDIDamage.ISDIDamageAreaAttribute<String>,
    val type: ISDIDamage.ISDIDamageTypeAttribute,
    val cropImageUri: String?,
    val areaImageUri: String?,
    val showType: Int,
    val origin: AIPhotoDamageOrigin,
): Serializable
{
    companion object {
        /**
         * Keeping this value fixed lets serialized instances still match this class; changing it
         * makes already serialized instances fail to deserialize with InvalidClassException.
         */
        private const val serialVersionUID = 1073905881886129344L
    }
}
