package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessWithVINCardView
import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView

/**
 * Follows a text field's changes; kind picks what follows: 5 searches the orders with the target
 * search view's text, 4 enables the target button when the
 * text is an email address, 7 tells the signature screen whether a name is entered, 10 formats the
 * odometer reading typed on the target vehicle card, 9 shows the digits of the target amount field
 * as whole dollars with thousands separators (12500 as "12,500").
 */
class TextWatcherAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        when (kind) {
            4 -> (target as View).isEnabled = Patterns.EMAIL_ADDRESS.matcher(editable.toString().trim()).matches()
            7 -> (target as TakeSignatureActivity).let {
                it.nameEntered = editable.toString().isNotBlank()
                it.updateSubmitButton()
            }
            10 -> (target as VehicleInProcessWithVINCardView).formatOdometerReading(editable)
            5 -> (target as OrdersSearchView).performSearch()
            9 -> {
                if (formatting) return
                val digits = editable.toString().replace(Regex("\\D+"), "")
                val formatted = if (digits.isEmpty()) "" else java.text.NumberFormat.getIntegerInstance(java.util.Locale.US).format(digits.toLong())
                if (formatted != editable.toString()) {
                    formatting = true
                    (target as android.widget.EditText).apply { setText(formatted); setSelection(formatted.length) }
                    formatting = false
                }
            }
        }
    }
}
