/*
 * A card view that holds a VIN field, a scan-VIN button and an odometer field, all taken from the
 * layout it inflates in init. Odometer input has its whitespace stripped, is reformatted with
 * commas and written back with its text watcher detached. Each odometer change reschedules a
 * delayed task and asks the hosting required-data screen to revalidate. While the view is attached
 * to a window, it collects network connectivity and enables the scan button only when connected
 * and vinScanEnabled is true. odometerValidator must be set, and its activity must be a
 * RequiredDataActivity, before any odometer formatting runs.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.cardview.widget.CardView
import cars.ship.epod.mobile.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.OdometerValidator
import unnamed.TaskRunnableApp as TaskRunnable
import unnamed.TextWatcherAdapter

class VehicleInProcessWithVINCardView(context: Context, args: AttributeSet) :
    CardView(context, args, DEFAULT_ATTR_FLAGS) {
    companion object {
        private const val DEFAULT_ATTR_FLAGS = 0
    }

    public var odometerReading: String
        get() = odometerEditText.text.toString()
        set(odometerReading) {
            // The setter goes through formatOdometerReading, so assigning a value also schedules
            // the delayed task and triggers revalidation.
            val editable = Editable.Factory.getInstance().newEditable(odometerReading)
            formatOdometerReading(editable)
        }

    public var vin: String
        get() = vinEditText.text.toString()
        set(vin) {
            vinEditText.setText(vin)
            vinEditText.clearFocus()
        }

    public var odometerVisible: Boolean = false

    public var onScanVinButtonClick: (() -> Unit)? = null

    public var vinScanEnabled: Boolean = true
        set(scanVinEnabled) {
            field = scanVinEnabled

            // Only disabling takes effect here. Setting true changes the button only when the
            // connectivity collector next calls setScanVINButtonEnabled.
            if (!scanVinEnabled) {
                setScanVINButtonEnabled(false)
            }
        }

    public var odometerValidator: OdometerValidator? = null

    val odometerEditText: EditText
    private val scanVinButton: FloatingActionButton
    private var pendingFormatRunnable: TaskRunnable? = null
    private var odometerEntered: Boolean = false

    private val handler = Handler()
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val vinEditText: EditText
    var odometerTextWatcher: TextWatcherAdapter? = null


    init {
        View.inflate(context, R.layout.card_vehicle_with_vin_in_process, this)
        odometerEditText = findViewById(R.id.edit_text_odometer)
        scanVinButton = findViewById(R.id.button_scan_vin)
        vinEditText = findViewById(R.id.edit_text_vin)
    }

    private fun setScanVINButtonEnabled(enabled: Boolean) {
        scanVinButton.setImageResource(
            if (enabled) {
                R.drawable.ic_scan_vin_enabled
            } else {
                R.drawable.ic_scan_vin_disabled
            }
        )

        // A null listener removes the click handler, so a disabled button ignores taps. The
        // callback is read at click time, so it can be assigned after enabling.
        val onClickListener = if (enabled) {
            View.OnClickListener { onScanVinButtonClick?.invoke() }
        } else {
            null
        }
        scanVinButton.setOnClickListener(onClickListener)
    }

    public fun formatOdometerReading(editable: Editable) {
        // For example, "12 345" becomes "12345"; input that is empty or only whitespace yields "".
        val digits = editable.toString().replace(Regex("\\s+"), "")

        // format text input if possible
        val formatted = AppUtils2.formatWithCommas(AppUtils2.parseDigitsOrNull(digits))

        // Detaching the watcher keeps setText from calling odometerTextWatcher again, which could
        // otherwise re-enter this method.
        odometerEditText.removeTextChangedListener(odometerTextWatcher)
        odometerEditText.setText(formatted)
        odometerEditText.addTextChangedListener(odometerTextWatcher)

        // Moves the cursor to the end, since the formatted length can differ from the typed text.
        odometerEditText.setSelection(formatted.length)

        // run the pending odometer task after a one-second delay
        pendingFormatRunnable?.let { handler.removeCallbacks(it) }
        // The previous callback has already been removed, so rapid edits within one second leave
        // only the last task to run.
        pendingFormatRunnable = TaskRunnable(15, this, digits)

        handler.postDelayed(pendingFormatRunnable!!, 1000L)

        // Whitespace-only input counts as not entered.
        odometerEntered = digits != ""

        // let the hosting screen re-check the required data
        ((odometerValidator!!).activity as RequiredDataActivity)
            .validateRequiredData(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        coroutineScope.launch {
            NetworkConnectionMonitor.isConnectedFlow().collectLatest { isConnected ->
                // sets button state base on network availability
                setScanVINButtonEnabled(isConnected && vinScanEnabled)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren keeps the scope usable, so a later reattach launches a new collector;
        // cancel would end the scope for good.
        coroutineScope.coroutineContext.cancelChildren()
    }
}
