/*
 * Renders the inspection's AI damages in a ComposeView driven by two state holders: when error is
 * set, a message and a retry button replace the list; otherwise groups is shown. reloadResults
 * rebuilds both from the host activity's process and runs on every onResume, so changes saved by
 * the add/edit damage screen show when the user comes back. Edit and add open that screen with the
 * damage or with null, and delete rewrites the inspection's damages without it and reloads.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamagesGroup
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity
import kotlinx.coroutines.launch
import unnamed.OrderScreens

/**
 * The AI tab of the damages screen: the damages the AI inspection found, by vehicle area, each to
 * edit or remove; more can be added by hand.
 */
class AIInspectionResultsFragment : Fragment() {

    /**
     * These are Compose state, so assigning either one in reloadResults redraws the content set in
     * onCreateView.
     */
    private val groups = mutableStateOf<List<AIPhotoDamagesGroup>>(emptyList())
    private val error = mutableStateOf<String?>(null)

    /**
     * Works only while attached to an InspectionDamagesActivity whose processor is a
     * BaseVehicleProcess; otherwise the call or the cast throws.
     */
    private val process: BaseVehicleProcess
        get() = (requireActivity() as InspectionDamagesActivity).inspectionPresenter.processor as BaseVehicleProcess

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val message = error.value
                if (message != null) {
                    // Retry only rereads the inspection state; it fetches nothing.
                    errorContent(message) { reloadResults() }
                } else {
                    InspectionResultsList(groups.value) { damage -> OrderScreens.launchAddEditDamage(requireContext(), 1, damage) }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        reloadResults()
    }

    /**
     * The damages as the AI inspection holds them now, one group per vehicle area. Damages in the state
     * show even while the switch to this page still writes its completion (VehicleAIInspection.updateState).
     */
    fun reloadResults() {
        val state = process.inspectioner.state
        // Either flag is enough to show the list; with neither, the not-completed message takes
        // the list's place.
        if (!state.completed && !state.damagesLoaded) {
            error.value = getString(R.string.ai_inspection_not_completed)
            return
        }
        error.value = null
        // For example, damages in area groups 1, 1 and 2 give two groups in first-seen order. Each
        // group's image is the first areaImageUri among its damages, or an empty string if none
        // has one.
        groups.value = (state.damages ?: emptyList()).groupBy { it.area.areaGroup }.map { (areaGroup, damages) ->
            AIPhotoDamagesGroup(damages.firstNotNullOfOrNull { it.areaImageUri } ?: "", false, areaGroup, damages)
        }
    }

    fun removeDamage(damage: AIPhotoDamage) {
        lifecycleScope.launch {
            // The reload runs after the update in the same coroutine, so the list is rebuilt from
            // the state without the removed damage; leaving the lifecycle cancels both.
            process.inspectioner.updateStateSync { damages = (damages ?: emptyList()).filter { it.id != damage.id } }
            reloadResults()
        }
    }

    @Composable
    fun errorContent(message: String, onRetry: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message)
            Button(onClick = onRetry) { Text(stringResource(R.string.try_again_btn)) }
        }
    }

    /** Damage null asks for a new damage to be added. */
    @Composable
    fun InspectionResultsList(groups: List<AIPhotoDamagesGroup>, onDamageClick: (AIPhotoDamage?) -> Unit) {
        LazyColumn(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // With no groups the empty message shows, and the add button below still shows.
            if (groups.isEmpty()) {
                item { Text(stringResource(R.string.no_marked_damage)) }
            }
            items(groups) { group ->
                Column {
                    // groupBy never makes an empty group, so first() always finds an element.
                    Text(group.damages.first().area.areaGroupAsSegmentName)
                    group.damages.forEach { damage ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("${damage.area.description}: ${damage.type.name}", Modifier.weight(1f))
                            TextButton(onClick = { onDamageClick(damage) }) { Text(stringResource(R.string.edit_btn)) }
                            TextButton(onClick = { removeDamage(damage) }) { Text(stringResource(R.string.delete_btn)) }
                        }
                    }
                }
            }
            item {
                Button(onClick = { onDamageClick(null) }) { Text(stringResource(R.string.add_damage_btn)) }
            }
        }
    }
}
