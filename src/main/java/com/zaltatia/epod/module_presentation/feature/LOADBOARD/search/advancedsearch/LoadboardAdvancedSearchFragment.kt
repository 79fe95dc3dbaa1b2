/*
 * Hosts the advanced search filters in a ComposeView and forwards each change to
 * LoadboardAdvancedSearchViewModel, mostly through small handler objects built per event. State
 * flows from the view model into AdvancedSearchScreen. List choices open one SelectionDialog at a
 * time, selected by a string key held in local state. The search view model is shared across the
 * search navigation graph, so Clear resets both screens' state. Map picks come back through a
 * result listener as text.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.LoadBoardComponentsKt
import androidx.compose.runtime.LaunchedEffect
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper.ShipperSearchItemContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import unnamed.LinkColor
import unnamed.LoadboardTopBar
import unnamed.PrimaryButton
import unnamed.SelectionDialog
import unnamed.bodyTextStyle
import unnamed.CommonExtensionsKt
import unnamed.setMapLocationResultListener
import unnamed.titleTextStyle

/**
 * The advanced search filters: ship date, trailer, vehicles and their number, condition, payment
 * terms, minimum pay and pay per mile, private loads and shippers. Search opens the results of the
 * search tab's route with these filters.
 */
class LoadboardAdvancedSearchFragment : Fragment() {
    /**
     * Scoped to this fragment, so the filter state lives as long as the fragment does.
     */
    val viewModel: LoadboardAdvancedSearchViewModel by viewModels()
    /**
     * Another name for the same instance as viewModel.
     */
    val advancedSearchViewModel: LoadboardAdvancedSearchViewModel get() = viewModel
    /**
     * Scoped to the search subgraph, so this screen and the search form share one instance while
     * that graph is on the back stack.
     */
    val searchViewModel: LoadboardSearchViewModel by navGraphViewModels(R.id.loadboard_search_subnav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Clear resets the search form's view model first and then this screen's own.
                AdvancedSearchScreen(
                    searchViewModel,
                    viewModel,
                    onBack = { findNavController().popBackStack() },
                    onSearch = ::goToSearchResults,
                    onChooseOnMap = ::chooseLocationOnMap,
                    onClear = { searchViewModel.clearState(); viewModel.clearState() },
                )
            }
        }

    /**
     * Navigation to the results is left to SearchResultsNavigator.
     */
    fun goToSearchResults() = SearchResultsNavigator(this).navigate()

    /**
     * The callback receives the picked place as text.
     */
    fun chooseLocationOnMap(label: String, callback: (String) -> Unit) = ChooseOnMapNavigator(this).navigate(label, callback)

    /** Hands the place picked on the map back, as "latitude,longitude". */
    fun setChooseOnMapResultCallback(callback: (String) -> Unit) {
        setMapLocationResultListener(this) { callback(CommonExtensionsKt.latLngToString(it)) }
    }

    @Composable
    fun AdvancedSearchScreen(
        searchViewModel: LoadboardSearchViewModel,
        viewModel: LoadboardAdvancedSearchViewModel,
        onBack: () -> Unit,
        onSearch: () -> Unit,
        onChooseOnMap: (String, (String) -> Unit) -> Unit,
        onClear: () -> Unit,
    ) {
        // Recomposes on each new value of the view model's state.
        val state by viewModel.state.collectAsState()
        // Holds which picker is open: "date", "trailer", "condition" or "payment", or null for
        // none.
        val openDialog = remember { mutableStateOf<String?>(null) }
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            LoadboardTopBar.Bar(
                navigationIcon = { unnamed.BackNavigationIcon(onBack) },
                title = { Text("Advanced Search") },
                actions = { TextButton(onClick = onClear) { Text("Clear", color = LinkColor) } },
            )
            // The weight gives this column the space left by the top bar and the Search button, so
            // only the filters scroll and the button stays below them.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Choice("Ship within", state.dateAndTime.label) { openDialog.value = "date" }
                Choice("Trailer type", state.trailerType.label) { openDialog.value = "trailer" }
                Choice("Condition", state.condition.label) { openDialog.value = "condition" }
                Choice("Payment terms", state.paymentTerms.label) { openDialog.value = "payment" }
                Text("Vehicle types", style = titleTextStyle())
                LoadboardAdvancedSearchViewState.VehicleType.values().forEach { type ->
                    val checked = type in state.vehicleTypes
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Sends the whole new set: a tap removes a checked type and adds an
                            // unchecked one, so {A} becomes {A, B} after tapping B.
                            VehicleTypeChangedHandler(viewModel).onVehicleTypeChanged(if (checked) state.vehicleTypes - type else state.vehicleTypes + type)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The checkbox has no callback, so the row's click is the only way to
                        // toggle it.
                        Checkbox(checked = checked, onCheckedChange = null)
                        Text(type.displayName(), style = bodyTextStyle())
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Text that is not a whole number, an empty field included, is ignored, and
                    // the field redraws the stored count.
                    NumberField("Min vehicles", state.minVehicles.toString(), Modifier.weight(1f)) {
                        it.toIntOrNull()?.let(MinVehiclesChangedHandler(viewModel)::onMinVehiclesChanged)
                    }
                    NumberField("Max vehicles", state.maxVehicles.toString(), Modifier.weight(1f)) {
                        it.toIntOrNull()?.let(MaxVehiclesChangedHandler(viewModel)::onMaxVehiclesChanged)
                    }
                }
                // The pay fields pass their raw text to the handlers without parsing it.
                NumberField("Min carrier pay, \$", state.carrierPay, Modifier.fillMaxWidth(), CarrierPayMinChangedHandler(viewModel)::onCarrierPayMinChanged)
                NumberField("Min \$/mile per car", state.minDollarMilePerCar, Modifier.fillMaxWidth(), MinDolarMilePerCarChangedHandler(viewModel)::onMinDolarMilePerCarChanged)
                LoadBoardComponentsKt.privateLoadsFilter(state.showOnlyPrivateLoads, viewModel::showOnlyPrivateLoads, Modifier, 48f, 24f, currentComposer, 0)
                // Each keystroke sends the shipper search term to the view model.
                OutlinedTextField(
                    value = state.shipperSearchTerm,
                    onValueChange = viewModel::onShipperSearchTermChanged,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Shippers") },
                )
                // The rows tick the shippers in a local selection that the view model follows.
                val selectedShippers = remember(state.selectedShippers) { mutableStateOf(state.selectedShippers) }
                // Every change to the local selection is reported to the view model, and the
                // remember key resets the local copy whenever the view model's selection changes.
                LaunchedEffect(selectedShippers.value) { viewModel.onShippersSelected(selectedShippers.value) }
                // Builds the row drawer from the autocomplete list and the selection state; it is
                // then called for each item with the lazy item scope.
                val shipperRow = ShipperSearchItemContent(state.shippersAutoComplete, selectedShippers)
                // The height is capped because a vertically scrolling lazy list cannot take
                // unbounded height inside the scrolling column.
                LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp)) {
                    // Keyed by shipper id, so ids must be unique within the list.
                    items(state.shippersAutoComplete.size, key = { state.shippersAutoComplete[it].id }) { index -> shipperRow(this, index) }
                }
            }
            // Placed outside the scrolling column so it stays visible at the bottom.
            PrimaryButton("SEARCH", onSearch, Modifier.padding(16.dp))
        }
        // Any other key shows no dialog.
        when (openDialog.value) {
            "date" -> Picker("Ship within", LoadboardAdvancedSearchViewState.DateAndTime.values().map { it to it.label }, state.dateAndTime, { openDialog.value = null }) {
                DateAndTimeChangedHandler(viewModel).onDateAndTimeChanged(it)
            }
            "trailer" -> Picker("Trailer type", LoadboardAdvancedSearchViewState.TrailerType.values().map { it to it.label }, state.trailerType, { openDialog.value = null }) {
                TrailerTypeChangedHandler(viewModel).onTrailerTypeChanged(it)
            }
            "condition" -> Picker("Condition", LoadboardAdvancedSearchViewState.Condition.values().map { it to it.label }, state.condition, { openDialog.value = null }) {
                ConditionChangedHandler(viewModel).onConditionChanged(it)
            }
            "payment" -> Picker("Payment terms", LoadboardAdvancedSearchViewState.PaymentTerms.values().map { it to it.label }, state.paymentTerms, { openDialog.value = null }) {
                PaymentTermsChangedHandler(viewModel).onPaymentTermsChanged(it)
            }
        }
    }

    /**
     * Maps typed options to labels for the dialog and back again. The selection shows as null when
     * no option equals selected, a pick takes the first option with that label, and the dialog
     * closes after each pick.
     */
    @Composable
    private fun <T> Picker(title: String, options: List<Pair<T, String>>, selected: T, onDismiss: () -> Unit, onPick: (T) -> Unit) {
        SelectionDialog(
            title = title,
            options = options.map { it.second },
            selectedOption = options.firstOrNull { it.first == selected }?.second,
            onDismiss = onDismiss,
            onOptionSelected = { label ->
                onPick(options.first { it.second == label }.first)
                onDismiss()
            },
        )
    }

    /**
     * A read-only field used as a button: it is disabled so it never takes typing.
     */
    @Composable
    private fun Choice(label: String, value: String, onClick: () -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = { },
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            enabled = false,
            label = { Text(label) },
        )
    }

    /**
     * The number keyboard is only a hint; any text still reaches onValueChange.
     */
    @Composable
    private fun NumberField(label: String, value: String, modifier: Modifier, onValueChange: (String) -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
