package unnamed

/** The add-vehicle screen as its presenter drives it. */
interface NewOrderAddVehicleView : MvpView {
    fun startInspection()
}
