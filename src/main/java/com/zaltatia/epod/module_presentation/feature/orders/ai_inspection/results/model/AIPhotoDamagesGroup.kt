package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model

/**
 * Group of AI photo damages for one photo.
 *
 * @property photoUrl the url path of this entity
 * @property selected whether this photo area is selected
 * @property areaCode represents the code attribute of the AI picture area
 * @property damages all damages available for this photo
 */
data class AIPhotoDamagesGroup(
    val photoUrl: String,
    val selected: Boolean,
    val areaCode: Int,
    val damages: List<AIPhotoDamage>,
)
