package unnamed

/**
 * The Fill My Truck screen as its presenter sees it: it submits the search criteria, and the
 * presenter closes it once the search is saved.
 */
interface FillMyTruckView : MvpView, HostActivity {
    fun onSubmitClicked()
}
