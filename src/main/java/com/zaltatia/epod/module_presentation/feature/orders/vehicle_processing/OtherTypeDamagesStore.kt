package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage
import java.io.File
import unnamed.FileStorage

/**
 * Keeps the other-type damages of this process's inspection in its data; they are written with
 * the process (saveProcess) and synced from there.
 */
fun BaseVehicleProcess.setOtherTypeDamages(damages: List<OtherTypeDamage>) {
    getProcessData().otherTypeDamages = ArrayList(damages)
}

/** A new file for a photo of the damage with this id, in the folder of this vehicle's run (a retake never overwrites the saved photo). */
fun BaseVehicleProcess.getDamagePhotoPath(damageId: String): String =
    File(FileStorage.getProcessDirPath(getVehicle().id, this is PickUpVehicleProcess), "other_damage_${damageId}_${System.currentTimeMillis()}.jpg").apply { parentFile?.mkdirs() }.path
