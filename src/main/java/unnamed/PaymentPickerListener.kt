/*
 * Listens to the picker for both scroll-state changes and value changes, and asks the activity to
 * recompute its picker state on each.
 */
package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.choose_payment.ChoosePaymentActivity
import com.zaltatia.epod.module_presentation.widgets.NumberPickerView

/** The payment picker's scrolling and picking keep the payment screen's Continue up to date. */
class PaymentPickerListener(val activity: ChoosePaymentActivity) :
    NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListenerRelativeToRaw {

    override fun onScrollStateChange(view: NumberPickerView, scrollState: Int) {
        // Skips the touch-scroll and fling states, so the state is refreshed only when the picker
        // comes to rest.
        if (scrollState == NumberPickerView.OnScrollListener.SCROLL_STATE_IDLE) {
            activity.updatePickerState()
        }
    }

    override fun onValueChangeRelativeToRaw(picker: NumberPickerView, oldPickedIndex: Int, newPickedIndex: Int, displayedValues: Array<String>) {
        activity.updatePickerState()
    }
}
