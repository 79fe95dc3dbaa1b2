/*
 * Walks the user through a damage in steps: pick a side, then a part of that side, then a damage
 * type, then take a photo and save. The view model's state flow picks the step shown, and the
 * activity finishes once that state reports finished. Back, from the system or the top button,
 * goes back one step; on the first step it reverts the file edits before closing.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage

import android.net.Uri
import android.os.Bundle
import unnamed.BaseActivity2
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage
import cars.ship.epod.mobile.R
import java.io.File
import unnamed.AddEditAIDamageScreenState

/**
 * Adds a damage to the AI inspection results, or edits one (OrderScreens.launchAddEditDamage):
 * the side, the damaged part, the damage type and a photo, then saves it into the inspection state.
 */
class AIInspectionAddEditDamageActivity : BaseActivity2() {

    val viewModel: AIInspectionAddEditDamageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or a value that is not an Int, gives null here. The check below then
        // throws IllegalStateException before setup runs.
        val process = intent?.extras?.get("EXTRA_PROCESS") as? Int
        checkNotNull(process) { "Process type not set!" }
        viewModel.setup(process)
        setContent {
            MaterialTheme {
                val state by viewModel.stateFlow.collectAsState()
                // Keyed on finished, the effect reruns when it changes and closes the activity
                // once it turns true.
                LaunchedEffect(state.finished) {
                    if (state.finished) finish()
                }
                BackHandler { goBack() }
                AIInspectionAddEditDamageScreen(state)
            }
        }
    }

    /** Back on the first step drops the edits (photo taken, crop image) and closes the editor. */
    private fun goBack() {
        if (viewModel.currentState.currentStepIndex > 0) {
            viewModel.goToPrevStep()
        } else {
            // finish is called from revertBackFileEdits's callback, so the activity closes only
            // when the view model calls back.
            viewModel.revertBackFileEdits { finish() }
        }
    }

    @Composable
    fun AIInspectionAddEditDamageScreen(state: AddEditAIDamageScreenState) {
        // TakePicture reports only whether a picture was taken, so the file comes from
        // pendingPhoto, which is set just before launch. A cancelled capture never reaches
        // onPhotoTaken.
        val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            val file = pendingPhoto
            if (taken && file != null) viewModel.onPhotoTaken(file)
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = { goBack() }) { Text(getString(R.string.back)) }
                Text(state.currentStep.title, Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
            }
            // Step 0 lists sides, 1 the parts of the chosen side, and 2 the damage types. Any
            // later index shows the summary with the photo and save buttons.
            when (state.currentStepIndex) {
                0 -> Options(SIDES) { (side, _) -> viewModel.selectSide(side) }
                1 -> Options(viewModel.areasOfChosenSide().map { it to it.toString() }) { (area, _) -> viewModel.selectPart(area) }
                2 -> Options(ISDIDamage.TYPES.map { it to it.toString() }) { (type, _) -> viewModel.selectType(type) }
                else -> Column {
                    Text(listOfNotNull(state.partStep.area?.toString(), state.typeStep.type?.toString()).joinToString("\n"))
                    // Each tap names a new cache file by the current milliseconds and records it
                    // in pendingPhoto before launching the camera with its FileProvider uri.
                    Button(onClick = {
                        val file = File(cacheDir, "ai_damage_${System.currentTimeMillis()}.jpg")
                        pendingPhoto = file
                        photoLauncher.launch(photoUri(file))
                    }) { Text(state.photoStep.title) }
                    // Save needs a part and a type; a photo is not part of this check.
                    Button(
                        onClick = { viewModel.save() },
                        enabled = state.partStep.area != null && state.typeStep.type != null
                    ) { Text(getString(R.string.save)) }
                }
            }
        }
    }

    /**
     * Shows each pair's label and hands back the whole pair, so callers take the value from its
     * first half.
     */
    @Composable
    private fun <T> Options(options: List<Pair<T, String>>, onChosen: (Pair<T, String>) -> Unit) {
        LazyColumn {
            items(options) { option ->
                TextButton(onClick = { onChosen(option) }, modifier = Modifier.fillMaxWidth()) { Text(option.second) }
            }
        }
    }

    private var pendingPhoto: File? = null

    /**
     * getUriForFile throws IllegalArgumentException if the file lies outside the paths configured
     * for the provider with this authority.
     */
    private fun photoUri(file: File): Uri =
        FileProvider.getUriForFile(this, getString(R.string.file_provider_auth), file)

    private companion object {
        // List order is the order shown on step 0; BACK is labelled Rear and ABOVE is labelled
        // Top.
        val SIDES = listOf(
            ISDIDamage.AreaGroup.LEFT to "Left",
            ISDIDamage.AreaGroup.RIGHT to "Right",
            ISDIDamage.AreaGroup.FRONT to "Front",
            ISDIDamage.AreaGroup.BACK to "Rear",
            ISDIDamage.AreaGroup.ABOVE to "Top",
        )
    }
}
