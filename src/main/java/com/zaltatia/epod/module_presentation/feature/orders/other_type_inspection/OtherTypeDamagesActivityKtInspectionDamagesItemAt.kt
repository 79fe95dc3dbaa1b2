/*
 * Maps a lazy-list index to the content type of the damage at that position. An index outside
 * items throws.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

internal class OtherTypeDamagesActivityKtInspectionDamagesItemAt(
    val contentType: (OtherTypeDamage) -> Any?,
    val items: List<OtherTypeDamage>
) : (Int) -> Any? {
    override fun invoke(
        p1: Int
    ): Any? {
        return contentType(items[p1])
    }
}
