package unnamed

import androidx.compose.runtime.MutableState
import com.zaltatia.epod.module_data.model.Shipper
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchViewState

/** The advanced search filters as chosen, and the shipper search that picks its shippers. */
data class LoadboardAdvancedSearchState(
    @JvmField val dateAndTime: LoadboardAdvancedSearchViewState.DateAndTime,
    @JvmField val trailerType: LoadboardAdvancedSearchViewState.TrailerType,
    @JvmField val condition: LoadboardAdvancedSearchViewState.Condition,
    @JvmField val vehicleTypes: List<LoadboardAdvancedSearchViewState.VehicleType>,
    @JvmField val minVehicles: Int,
    @JvmField val maxVehicles: Int,
    @JvmField val paymentTerms: LoadboardAdvancedSearchViewState.PaymentTerms,
    @JvmField val carrierPay: String,
    @JvmField val minDollarMilePerCar: String,
    @JvmField val showOnlyPrivateLoads: Boolean,
    @JvmField val showSelectShippers: Boolean,
    @JvmField val shipperSearchTerm: String,
    @JvmField val selectedShippers: Set<Shipper>,
    @JvmField val shippersAutoComplete: List<Shipper>,
)

/** A click on a shipper row: adds the shipper to the selection or takes it out, and ticks the row. */
class ShipperSelectionToggle(
    private val selectedItems: MutableState<Set<Shipper>>,
    private val item: Shipper,
    private val itemSelected: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedItems.value = if (itemSelected.value) selectedItems.value - item else selectedItems.value + item
        itemSelected.value = !itemSelected.value
    }
}
