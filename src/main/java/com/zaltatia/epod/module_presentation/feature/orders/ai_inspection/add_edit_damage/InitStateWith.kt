/*
 * Backs up an existing damage's cropped image into the temp folder under the storage root, so that
 * revertBackFileEdits can later restore the original. Nothing from the damage is written into
 * state here.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage

import java.io.File

import unnamed.FileStorage
import unnamed.ImageUtils
import unnamed.AppUtils2.concatNonNull

internal suspend fun AIInspectionAddEditDamageViewModel.initStateWith(damage: AIPhotoDamage) {
    // When there is no crop path, or the file is missing, no backup is made.
    if (damage.cropImageUri != null && File(damage.cropImageUri).exists()) {
        val damageCropImage = File(damage.cropImageUri)
        // Keep a copy of the cropped image in the temp folder
        concatNonNull(FileStorage.getRootPath(), File.separator, "temp", File.separator).also {
            // The temp directory is created first so the copy has a target folder.
            FileStorage.createDirIfMissing(it)
            ImageUtils.copyFileToDir(damageCropImage, it)
        }
    }
}
