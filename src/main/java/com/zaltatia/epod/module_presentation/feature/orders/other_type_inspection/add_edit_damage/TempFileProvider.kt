package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import java.io.File
import unnamed.BundleUtils
import unnamed.OtherTypeDamageViewModel

private class TempFileProvider(
    private val receiver: OtherTypeDamageViewModel
) : () -> File {
    override fun invoke(): File {
        // Created lazily once per damage and reused afterwards
        if (receiver.tempFile == null) {
            // The path uses the damage id current at the first call; later id changes keep the
            // same file.
            receiver.tempFile = BundleUtils.toFile(
                receiver.currentProcess().getDamagePhotoPath(receiver.mutableUiState.value.damage.id)
            )
        }
        return receiver.tempFile!!
    }
}
