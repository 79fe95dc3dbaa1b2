/*
 * Holds a message, its action label, an active flag and a frequency.
 */
package com.zaltatia.epod.module_data.model

data class CoachMarkModel(
    val message: String,
    val cta: String,
    val active: Boolean,
    val frequency: Int
)
