/*
 * Deletes the damage's photo file when it has one, then saves the active inspection process.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

suspend fun OtherTypeDamagesRepository.deleteDamage(damage: OtherTypeDamage) {
    val file = damage.photoFile
    if (file != null) file.delete()

    val inspection = getActiveProcess()
    inspection.save()
}
