/*
 * The screen and the three extension functions below all work on one OtherTypeDamageViewModel. Its
 * state holds the damage being edited and the current step. Its damage holds the damage as it was
 * loaded (null for a new one), and its tempFile holds the file a pending camera capture writes to.
 * Edits go only into state until saveDamage copies them into the process's list and writes the
 * process. Comparing the edited photo file with the loaded damage's lets saving, discarding and
 * retaking delete photos nothing will keep, while leaving the loaded damage's own photo alone.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import cars.ship.epod.mobile.R
import coil.compose.AsyncImage
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.getDamagePhotoPath
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.setOtherTypeDamages
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppTheme
import unnamed.OtherTypeAddEditDamageUiState
import unnamed.OtherTypeAddEditDamageUiState.Step
import unnamed.OtherTypeDamageViewModel

/**
 * The add/edit screen of an other-type damage (OtherTypeAddEditDamageActivity), in three steps:
 * the side of the vehicle, a description, the photo. Saving puts the damage into the process's
 * list (replacing the edited one) and closes; back goes one step back, and from the first step
 * discards what was changed and closes.
 */
@Composable
fun OtherTypeAddEditDamageScreen() {
    // The screen must be hosted by OtherTypeAddEditDamageActivity; the view model is the
    // activity's, so edits outlive recompositions.
    val activity = LocalContext.current as OtherTypeAddEditDamageActivity
    val viewModel = activity.viewModel
    val uiState by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()

    LaunchedEffect(viewModel) {
        // An existing damage (EXTRA_DAMAGE_ID) is loaded once; without one a new damage is made.
        val damageId = activity.intent?.getStringExtra("EXTRA_DAMAGE_ID")
        // The damage == null check stops a damage that is already loaded, and the edits made to
        // it, from being loaded over when the effect runs again.
        if (viewModel.damage == null && damageId != null) {
            // The id is looked up in a copy of the process's list; an unknown id leaves the screen
            // adding a new damage.
            val damage = viewModel.otherTypeDamages().firstOrNull { it.id == damageId }
            if (damage != null) {
                viewModel.damage = damage
                viewModel.state.value = OtherTypeAddEditDamageUiState(damage)
            }
        }
    }

    // taken is the camera's success flag; with no pending tempFile, the result is ignored.
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = viewModel.tempFile ?: return@rememberLauncherForActivityResult
        viewModel.tempFile = null
        // A capture reported as taken but leaving an empty file counts as failed.
        if (taken && file.length() > 0) {
            // Example: a loaded damage has photo A and is retaken as B, then as C. On C, B is
            // deleted, while A stays for saveDamage to delete or keep.
            val previous = viewModel.state.value.damage.photoFile
            // A photo taken during this edit and replaced now is not kept.
            if (previous != null && previous != viewModel.damage?.photoFile) previous.delete()
            viewModel.state.value = viewModel.state.value.copy(damage = viewModel.state.value.damage.copy(photoFile = file))
        } else {
            file.delete()
        }
    }

    // Back walks the steps in reverse and keeps what was entered. Only from the side step are this
    // edit's photos discarded, on the IO dispatcher, before the activity finishes.
    val goBack = {
        when (uiState.step) {
            Step.SELECT_SIDE -> scope.launch {
                withContext(Dispatchers.IO) { viewModel.discardDamageChanges() }
                activity.finish()
            }
            Step.SET_DESCRIPTION -> viewModel.state.value = uiState.copy(step = Step.SELECT_SIDE)
            Step.TAKE_PHOTO -> viewModel.state.value = uiState.copy(step = Step.SET_DESCRIPTION)
        }
    }
    // System back and the toolbar arrow run the same goBack.
    BackHandler { goBack() }

    AppTheme.render(false) {
        Surface(Modifier.fillMaxSize()) {
            Column {
                TopAppBar(
                    title = { Text(if (viewModel.damage == null) "Add damage" else "Edit damage") },
                    navigationIcon = { IconButton(onClick = { goBack() }) { Icon(Icons.Filled.ArrowBack, "Back") } },
                )
                val damage = uiState.damage
                Column(Modifier.padding(16.dp)) {
                    when (uiState.step) {
                        Step.SELECT_SIDE -> {
                            Text("Where is the damage?")
                            // NOT_SET is left out, so nine sides are offered; the side in the
                            // edited damage is drawn filled and the others outlined.
                            OtherTypeDamage.Side.values().filter { it != OtherTypeDamage.Side.NOT_SET }.forEach { side ->
                                val choose = {
                                    scope.launch {
                                        // This reads state.value rather than uiState, which inside
                                        // the coroutine is the value captured when the button was
                                        // composed. The second read, after the delay, keeps any
                                        // change made in the meantime.
                                        viewModel.state.value = viewModel.state.value.copy(damage = viewModel.state.value.damage.copy(side = side))
                                        // The choice shows a moment before the description step.
                                        delay(300L)
                                        viewModel.state.value = viewModel.state.value.copy(step = Step.SET_DESCRIPTION)
                                    }
                                }
                                if (damage.side == side) {
                                    Button(onClick = { choose() }, Modifier.fillMaxWidth()) { Text(side.label) }
                                } else {
                                    OutlinedButton(onClick = { choose() }, Modifier.fillMaxWidth()) { Text(side.label) }
                                }
                            }
                        }
                        Step.SET_DESCRIPTION -> {
                            // Each keystroke goes straight into the edited damage. An empty
                            // description is accepted, and Next moves on without checks.
                            OutlinedTextField(
                                value = damage.description,
                                onValueChange = { text ->
                                    viewModel.state.value = viewModel.state.value.copy(damage = viewModel.state.value.damage.copy(description = text))
                                },
                                label = { Text("Description") },
                                modifier = Modifier.fillMaxWidth(),
                            )
                            Button(
                                onClick = { viewModel.state.value = uiState.copy(step = Step.TAKE_PHOTO) },
                                Modifier.fillMaxWidth().padding(top = 16.dp),
                            ) { Text("Next") }
                        }
                        Step.TAKE_PHOTO -> {
                            val photo = damage.photoFile
                            if (photo != null) {
                                AsyncImage(photo, "Damage photo", Modifier.fillMaxWidth().height(240.dp), contentScale = ContentScale.Fit)
                            }
                            // A pending tempFile is reused. Otherwise a File at the process's
                            // photo path for this damage's id is made and kept in tempFile, where
                            // the result callback finds it. The camera app writes through a
                            // FileProvider URI whose authority comes from a string resource.
                            OutlinedButton(
                                onClick = {
                                    val file = viewModel.tempFile ?: File(viewModel.activeProcess.getDamagePhotoPath(damage.id)).also { viewModel.tempFile = it }
                                    val uri: Uri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_auth), file)
                                    takePicture.launch(uri)
                                },
                                Modifier.fillMaxWidth().padding(top = 16.dp),
                            ) { Text(if (photo == null) "Take photo" else "Retake photo") }
                            // Save is enabled only with a photo, so every damage saved here has
                            // one. The activity finishes after saveDamage returns, which is after
                            // the process has been written.
                            Button(
                                onClick = {
                                    scope.launch {
                                        viewModel.saveDamage()
                                        activity.finish()
                                    }
                                },
                                Modifier.fillMaxWidth().padding(top = 8.dp),
                                enabled = photo != null,
                            ) { Text("Save") }
                        }
                    }
                }
            }
        }
    }
}

/** The damages of the process's inspection (a copy). */
@Suppress("UNCHECKED_CAST")
fun OtherTypeDamageViewModel.otherTypeDamages(): ArrayList<OtherTypeDamage> =
    ArrayList((activeProcess.getOtherTypeDamages() as List<OtherTypeDamage>?).orEmpty())

/**
 * Puts the damage into the process's list, in place of the edited one, and writes the process; the
 * edited damage's old photo is deleted once another one replaced it.
 */
suspend fun OtherTypeDamageViewModel.saveDamage() {
    val original = damage
    // Process type 1 is stored as "pickup", and any other type as "delivery".
    val inspectionType = if (processType == 1) "pickup" else "delivery"
    val saved = state.value.damage.copy(inspectionType = inspectionType)
    // The list is a copy, so the process sees the change only through setOtherTypeDamages.
    val damages = otherTypeDamages()
    // The edited damage is removed by the original's id and the new copy is appended, so editing X
    // in [X, Y] gives [Y, X'].
    if (original != null) damages.removeAll { it.id == original.id }
    damages.add(saved)
    activeProcess.setOtherTypeDamages(damages)
    // The list is set on the calling thread; deleting the replaced photo and writing the process
    // both run on the IO dispatcher.
    withContext(Dispatchers.IO) {
        // A new damage has no original photo; an edited one loses its old photo only when a
        // different file replaced it.
        if (original?.photoFile != null && original.photoFile != saved.photoFile) original.photoFile.delete()
        activeProcess.saveProcess()
    }
}

/** Deletes a photo taken during this edit that was not saved (the saved damage keeps its own). */
fun OtherTypeDamageViewModel.discardDamageChanges() {
    val photo = state.value.damage.photoFile
    // With no retake, the edited photo is the loaded damage's own, and nothing is deleted.
    if (photo != null && photo != damage?.photoFile) photo.delete()
}
