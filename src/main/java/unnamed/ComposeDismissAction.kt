package unnamed

import android.app.Activity

/**
 * Cancel of a status confirmation: the order stays as it is.
 */
class ComposeDismissAction(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
