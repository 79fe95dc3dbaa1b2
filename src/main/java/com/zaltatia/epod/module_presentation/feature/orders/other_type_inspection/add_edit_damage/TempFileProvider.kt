/*
 * Supplies the target file for the current damage's photo, built from the active process's damage
 * photo path keyed by the damage id and cached on the view model.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import java.io.File
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.getDamagePhotoPath
import unnamed.OtherTypeDamageViewModel

private class TempFileProvider(
    private val receiver: OtherTypeDamageViewModel
) : () -> File {
    override fun invoke(): File {
        // Created lazily once per damage and reused afterwards
        if (receiver.tempFile == null) {
            receiver.tempFile = File(
                receiver.activeProcess.getDamagePhotoPath(receiver.state.value.damage.id)
            )
        }
        return receiver.tempFile!!
    }
}
