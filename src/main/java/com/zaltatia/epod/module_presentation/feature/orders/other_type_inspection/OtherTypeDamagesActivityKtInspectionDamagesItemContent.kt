/*
 * Renders one row of the damages lazy list by looking up the damage at its index. Edit and
 * crop-preview callbacks are forwarded unchanged. Delete only records the damage in a shared
 * pending state.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import unnamed.DamageListItem

internal class OtherTypeDamagesActivityKtInspectionDamagesItemContent(
    val items: List<OtherTypeDamage>,
    val onDamageEditRequest: (OtherTypeDamage) -> Unit,
    val onImageCropPreviewRequest: (OtherTypeDamage) -> Unit,
    val pendingDamageForDeletionDelegate: MutableState<OtherTypeDamage?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // remember keeps one onDelete lambda across recompositions of the row. The lambda marks
        // the damage as pending deletion and does not delete it.
        val onDelete = remember {
            { damage: OtherTypeDamage -> pendingDamageForDeletionDelegate.value = damage }
        }
        DamageListItem(
            damage = item,
            onDelete = onDelete,
            onSubDamageEditRequest = onDamageEditRequest,
            onSubDamageImageCropPreviewRequest = onImageCropPreviewRequest
        )
    }
}
