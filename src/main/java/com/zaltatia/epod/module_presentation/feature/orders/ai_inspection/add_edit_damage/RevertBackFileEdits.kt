/*
 * Undoes the file changes of an edit session. It copies the backed-up crop from temp back into the
 * original image's folder, deletes the temp copy and any captured photo file, then calls onDone on
 * the main thread.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.FileStorage
import unnamed.ImageUtils
import unnamed.AppUtils2.concatNonNull

internal suspend fun AIInspectionAddEditDamageViewModel.revertBackFileEdits(onDone: () -> Unit) {
    if (selectedDamage?.cropImageUri != null && File(selectedDamage!!.cropImageUri).exists()) {
        // Restore the cropped image from its copy in the temp folder
        concatNonNull(FileStorage.getRootPath(), File.separator, "temp", File.separator).also {
            FileStorage.createDirIfMissing(it)
            // The backup is found by the original file's name, matching the copy that
            // initStateWith made into the same temp folder.
            val temp = File(it, File(selectedDamage!!.cropImageUri).name)
            ImageUtils.copyFileToDir(temp, File(selectedDamage!!.cropImageUri).parent)
            temp.delete()
        }
    }

    if (photoFile != null) {
        photoFile!!.delete()
    }

    // onDone runs on Main, so callers can update UI from it whatever dispatcher this ran on.
    withContext(Dispatchers.Main) {
        onDone()
    }
}
