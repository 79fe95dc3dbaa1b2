/*
 * Draws the load search form and turns its field events into calls on LoadboardSearchViewModel.
 * The local fieldActions builds a SearchFieldActions for one field, whose methods update that
 * field's text, suggestions and active state. SearchField renders a field with its suggestion list
 * and routes every input through those actions. The active field comes back in state and decides
 * where suggestions appear, so each action that completes a choice also clears it. The radius or
 * detour value is picked from a dialog whose visibility is local to this composable.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import unnamed.LinkColor
import unnamed.LoadboardSearchContract
import unnamed.LoadboardSearchState
import unnamed.PrimaryButton
import unnamed.SelectionDialog
import unnamed.bodyTextStyle
import unnamed.smallTextStyle

/**
 * The load search form: a simple search around an origin and a destination, or one along the
 * route through the stops between them, and the radius (detour) around them. Typing in a field
 * suggests regions, states and cities, an empty field offers the company's order cities and the
 * places searched before, and a place can be picked on the map or taken from the current location.
 */
@Composable
fun SearchFormSection(
    viewModel: LoadboardSearchViewModel,
    state: LoadboardSearchState,
    onAdvancedSearchClick: () -> Unit,
    onChooseOnMap: (String, (LatLng) -> Unit) -> Unit,
    onSearchClick: () -> Unit,
) {
    // Text and focus changes run the view model's setters in this scope, which is tied to the
    // composable's lifetime.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val detourDialogVisible = remember { mutableStateOf(false) }

    // Built anew on each recomposition and bound to one field, so each SearchField's events reach
    // the view model together with its own field.
    fun fieldActions(field: LoadboardSearchContract) = object : SearchFieldActions {
        override fun onTextChange(text: String) {
            scope.launch {
                // The field is marked active before its text and suggestion lookup are set, so the
                // results show under this field.
                viewModel.setActiveField(field)
                viewModel.setFieldText(field, text)
                viewModel.setAutoFillLocations(text, true)
            }
        }

        override fun onFocus() {
            scope.launch { viewModel.setActiveField(field) }
        }

        override fun onSuggestion(location: LoadboardSearchViewState.AutoFillLocation) {
            // Fills the field from the chosen suggestion, then clears the active field so
            // SearchField hides the list.
            viewModel.runHere({
                it.setFieldAutoFillLocation(field, location)
                it.setActiveField(null)
            }, false)
        }

        override fun onScheduledLocation(address: String) {
            viewModel.runHere({
                // Scheduled places arrive as address text, which setFieldByAddress resolves using
                // the context.
                it.setFieldByAddress(context, field, address)
                it.setActiveField(null)
            }, false)
        }

        override fun onChooseOnMap(label: String) {
            // Asks the host to pick a point for this label, then turns the returned LatLng into a
            // Location with only latitude and longitude set before storing it.
            onChooseOnMap(label) { latLng ->
                val location = Location("").apply {
                    latitude = latLng.latitude
                    longitude = latLng.longitude
                }
                viewModel.runHere({ it.setFieldTextAndCityLocation(context, field, location) }, false)
            }
        }
    }

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text("Search loads", modifier = Modifier.weight(1f).padding(top = 12.dp), style = bodyTextStyle())
            TextButton(onClick = onAdvancedSearchClick) { Text("Advanced search", color = LinkColor) }
        }
        val searchTypes = LoadboardSearchViewState.SearchType.values()
        // The tab index is the search type's ordinal, which lines up because the tabs are drawn in
        // values() order; every type other than SIMPLE is labelled Along route.
        TabRow(selectedTabIndex = state.searchType.ordinal, backgroundColor = Color.White, contentColor = LinkColor) {
            searchTypes.forEach { type ->
                Tab(
                    selected = state.searchType == type,
                    onClick = { viewModel.setSearchType(type) },
                    text = { Text(if (type == LoadboardSearchViewState.SearchType.SIMPLE) "Simple" else "Along route") },
                )
            }
        }
        // Only the origin offers the current-location button.
        SearchField("Origin", state, state.origin, fieldActions(state.origin), onCurrentLocation = { viewModel.loadCurrentLocation(context) })
        if (state.searchType == LoadboardSearchViewState.SearchType.ALONG_ROUTE) {
            // Only waypoints of the contract type are drawn; they are numbered from 1 in the order
            // they are kept.
            state.waypoints.filterIsInstance<LoadboardSearchContract>().forEachIndexed { index, waypoint ->
                SearchField("Stop ${index + 1}", state, waypoint, fieldActions(waypoint), onCurrentLocation = null)
            }
            TextButton(onClick = { viewModel.addWaypoint() }) { Text("+ Add stop", color = LinkColor) }
        }
        SearchField("Destination", state, state.destination, fieldActions(state.destination), onCurrentLocation = null)
        // Read-only field whose tap opens the dialog; its label reads Radius or Detour depending
        // on the search type, while the dialog title is always Radius.
        OutlinedTextField(
            value = state.detour,
            onValueChange = { },
            modifier = Modifier.fillMaxWidth().clickable { detourDialogVisible.value = true },
            enabled = false,
            label = { Text(if (state.searchType == LoadboardSearchViewState.SearchType.SIMPLE) "Radius" else "Detour") },
        )
        // Search is enabled once isPartiallyFilled returns true.
        PrimaryButton("Search", onSearchClick, enabled = state.isPartiallyFilled())
    }

    if (detourDialogVisible.value) {
        // Options and selection are compared as strings, so state.detour shows as selected only if
        // it equals an option's toString(); the chosen string goes to setDetour unchanged.
        SelectionDialog(
            title = "Radius",
            options = LoadboardSearchState.DETOUR_OPTIONS.map { it.toString() },
            selectedOption = state.detour,
            onDismiss = { detourDialogVisible.value = false },
            onOptionSelected = {
                viewModel.setDetour(it)
                detourDialogVisible.value = false
            },
        )
    }
}

/** What a search field does with its text, suggestions and place pickers. */
interface SearchFieldActions {
    fun onTextChange(text: String)

    fun onFocus()

    /**
     * Used both for typed-text suggestions and for earlier searches.
     */
    fun onSuggestion(location: LoadboardSearchViewState.AutoFillLocation)

    /**
     * Receives address text, not a resolved place.
     */
    fun onScheduledLocation(address: String)

    fun onChooseOnMap(label: String)
}

@Composable
private fun SearchField(
    label: String,
    state: LoadboardSearchState,
    field: LoadboardSearchContract,
    actions: SearchFieldActions,
    onCurrentLocation: (() -> Unit)?,
) {
    // Suggestions appear only under the active field.
    val active = state.isActiveField(field)
    Column {
        Row {
            OutlinedTextField(
                value = field.searchText,
                onValueChange = actions::onTextChange,
                modifier = Modifier.weight(1f).onFocusChanged { if (it.isFocused) actions.onFocus() },
                label = { Text(label) },
                singleLine = true,
            )
            if (onCurrentLocation != null) {
                IconButton(onClick = onCurrentLocation) { Icon(Icons.Filled.MyLocation, contentDescription = "Current location") }
            }
            IconButton(onClick = { actions.onChooseOnMap(label) }) { Icon(Icons.Filled.Map, contentDescription = "Choose $label on map") }
        }
        if (active) {
            val suggestions = state.autoFillLocations.filterIsInstance<LoadboardSearchViewState.AutoFillLocation>()
            // With empty text, scheduled places come first and earlier searches next, followed by
            // any autofill results.
            if (field.searchText.isEmpty()) {
                // Each scheduled place shows its location and vehicle info but hands back only the
                // location text.
                state.locationPresets.scheduledLocations.forEach { scheduled ->
                    Suggestion("${scheduled.location} (${scheduled.vehicleInfo})") { actions.onScheduledLocation(scheduled.location) }
                }
                // Earlier searches are AutoFillLocation values, so they take the same path as
                // typed suggestions.
                state.locationPresets.prevSearchLocations.forEach { previous ->
                    Suggestion(previous.text) { actions.onSuggestion(previous) }
                }
            }
            suggestions.forEach { suggestion -> Suggestion(suggestion.text) { actions.onSuggestion(suggestion) } }
        }
    }
}

@Composable
private fun Suggestion(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row responds to a tap.
    Text(text, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), style = smallTextStyle())
}
