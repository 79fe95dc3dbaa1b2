/*
 * Holds timing and initial damage counts for one AI inspection, all defaulting to zero, and is
 * Serializable so it can be carried inside AiInspectionState.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model

import java.io.Serializable

data class AIInspectionMetadata(
    val timeInMillisInspectionStarted: Long = 0,
    val timeInMillisFirstPhotoSyncStarted: Long = 0,
    val initialDamagesCount: Int = 0,
    val initialPhotosWithDamageCount: Int = 0,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 4073805882885129344
    }
}
