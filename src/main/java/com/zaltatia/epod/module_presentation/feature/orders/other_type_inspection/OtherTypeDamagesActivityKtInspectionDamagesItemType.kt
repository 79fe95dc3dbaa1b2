/*
 * Content-type function for the damages list. It gives every damage the same type, null.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

internal object OtherTypeDamagesActivityKtInspectionDamagesItemType : (OtherTypeDamage) -> Any? {
    override fun invoke(
        p1: OtherTypeDamage
    ): Any? {
        return null
    }
}
