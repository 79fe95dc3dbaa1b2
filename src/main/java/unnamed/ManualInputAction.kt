package unnamed

/**
 * "Enter VIN manually" of the VIN-not-found notice: the notice closes and the user picks the
 * vehicle or types its VIN again from the order screen.
 */
class ManualInputAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
