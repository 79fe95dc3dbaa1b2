package unnamed

/** The Fill My Truck screen as its presenter sees it: it submits the search criteria. */
interface FillMyTruckView {
    fun onSubmitClicked()
}
