/*
 * Composes the damages screen from the view model's UI state: a top bar, a scrolling list of
 * damages and a button row, with a delete confirmation shown over them while a damage is pending.
 * The same openEditor lambda starts the editor both for adding (null id) and for editing (the
 * damage's id), each time passing the view model's process type. Deleting takes two steps: a row
 * puts its damage into pendingDamageForDeletion, and only the dialog's Delete button calls
 * deleteDamage.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.Intent
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivity
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivityKtInspectionDamagesItemAt
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivityKtInspectionDamagesItemContent
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivityKtInspectionDamagesItemType
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.OtherTypeAddEditDamageActivity
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.deleteDamage

/**
 * Content of the other-type damages screen (OtherTypeDamagesActivity): the damages of the
 * inspection, each with its photo, edit and delete (after a confirmation); "Add damage" opens the
 * editor for a new one; "Continue" goes on with the pickup (the inspection impediments screen) or
 * returns to the delivery.
 */
@Composable
fun ImageLoadCallback(activity: OtherTypeDamagesActivity) {
    val viewModel = activity.getViewModel()
    // collectAsState recomposes the screen each time uiState emits a new state.
    val state by viewModel.uiState.collectAsState()
    // remember keeps the pending damage across recompositions; a non-null value is what shows the
    // dialog.
    val pendingDamageForDeletion = remember { mutableStateOf<OtherTypeDamage?>(null) }
    // The Add button passes a null damageId, which is put as the extra too; EXTRA_PROCESS hands
    // over the view model's processType.
    val openEditor = { damageId: String? ->
        val intent = Intent(activity, OtherTypeAddEditDamageActivity::class.java)
        intent.putExtra("EXTRA_PROCESS", viewModel.processType)
        intent.putExtra("EXTRA_DAMAGE_ID", damageId)
        activity.startActivity(intent)
    }
    val onEdit = { damage: OtherTypeDamage -> openEditor(damage.id) }
    // The photo path is null when a damage has no photo file, and it is passed to the preview as
    // is.
    val onPreview = { damage: OtherTypeDamage -> AppScreens.openImagePreview(activity, damage.photoFile?.path) }
    AppTheme.render(false) {
        Surface(Modifier.fillMaxSize()) {
            Column {
                TopAppBar(
                    title = { Text("Damages") },
                    navigationIcon = {
                        IconButton(onClick = { activity.onBackPressed() }) { Icon(Icons.Filled.ArrowBack, "Back") }
                    },
                )
                val damages = state.damages
                // weight(1f) lets the list take all the height left after the bar and the button
                // row, so the buttons stay at the bottom.
                LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                    // contentType lets the lazy list reuse item compositions of the same type.
                    items(
                        damages.size,
                        contentType = OtherTypeDamagesActivityKtInspectionDamagesItemAt(OtherTypeDamagesActivityKtInspectionDamagesItemType, damages),
                    ) { index ->
                        OtherTypeDamagesActivityKtInspectionDamagesItemContent(damages, onEdit, onPreview, pendingDamageForDeletion)(this, index)
                    }
                }
                Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    OutlinedButton(onClick = { openEditor(null) }, Modifier.weight(1f).padding(end = 8.dp)) { Text("Add damage") }
                    Button(
                        onClick = {
                            if (viewModel.processType == 1) {
                                // A processType of 1 continues to the impediments screen; any
                                // other value leaves by a back press.
                                OrderScreens.launchInspectionImpediments(viewModel.processType, activity, false)
                            } else {
                                activity.onBackPressed()
                            }
                        },
                        Modifier.weight(1f),
                    ) { Text("Continue") }
                }
            }
        }
        // The dialog sits outside the Surface but inside the theme. Cancel and dismissing both
        // clear the pending damage, and Delete clears it before deleting so the dialog closes at
        // once.
        pendingDamageForDeletion.value?.let { damage ->
            AlertDialog(
                onDismissRequest = { pendingDamageForDeletion.value = null },
                title = { Text("Delete damage") },
                text = { Text("Delete this damage and its photo?") },
                confirmButton = {
                    TextButton(onClick = {
                        pendingDamageForDeletion.value = null
                        viewModel.deleteDamage(damage)
                    }) { Text("Delete") }
                },
                dismissButton = { TextButton(onClick = { pendingDamageForDeletion.value = null }) { Text("Cancel") } },
            )
        }
    }
}
