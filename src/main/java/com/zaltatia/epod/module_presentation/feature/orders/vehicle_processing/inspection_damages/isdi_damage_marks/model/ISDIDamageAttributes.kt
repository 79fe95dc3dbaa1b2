package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model

/** Kotlin forms of the M22 attributes, for callers that name their arguments. */
object ISDIDamageAttributes {
    class ISDIDamageAreaAttribute<C>(groupId: Int, attributeId: Int, attributeText: C) :
        ISDIDamage.ISDIDamageAreaAttribute<C>(groupId, attributeId, attributeText)
}
