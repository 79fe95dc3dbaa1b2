/*
 * Builds a coroutine block that clears tempFile on the view model, then deletes the given file.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import java.io.File
import kotlinx.coroutines.CoroutineScope
import unnamed.OtherTypeDamageViewModel

internal fun OtherTypeDamageViewModel.discardNewPhotoFileSuspend(file: File): suspend CoroutineScope.() -> Unit = {
    tempFile = null
    file.delete()
}
