/*
 * Shows a payment-method picker for an order, records the chosen method on the vehicle process
 * list and then opens the driver-ready or customer-missing screen. onCreate builds the option list
 * and stores it on the presenter, and showPaymentOptions fills the picker from that list.
 * updatePickerState turns the submit buttons on or off from the picked index, and
 * onActionButtonClick turns that index into a method key, saves the process states and starts the
 * next activity. The confirmed flag blocks repeat submissions until onResume clears it.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.choose_payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.Payment
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcessList
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing.CustomerMissingActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.driver_ready.DriverReadyActivity
import com.zaltatia.epod.module_presentation.widgets.NumberPickerView

import java.util.Locale

import unnamed.BaseProcessActivity
import unnamed.ChoosePaymentPresenter
import unnamed.PaymentPickerListener
import unnamed.ProcessDataHolder
import unnamed.AppUtils2
import unnamed.OrderUtils
import unnamed.lazyActivityView

class ChoosePaymentActivity : BaseProcessActivity() {

    private val titleView by lazyActivityView<TextView>(R.id.text_view_title)
    private val subtitleView by lazyActivityView<TextView>(R.id.text_view_subtitle)
    val paymentPicker by lazyActivityView<NumberPickerView>(R.id.payment_picker)

    private lateinit var presenter: ChoosePaymentPresenter

    var confirmed = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = R.layout.activity_choose_payment

    override fun getPresenter(): ProcessDataHolder<*>? = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ChoosePaymentPresenter().also {
            it.view = this
        }

        // Should hold the presenter first before getting payment information
        val order = presenter.order
        val vehicles = OrderUtils.getVehiclesForSync(order)

        val isAllVehiclesInspected = OrderUtils.allInspected(vehicles)
        val hasPaymentAlreadySet = order?.isActualPaymentSet() ?: false
        // False only when every vehicle is inspected and neither the order's actual payment nor a
        // process payment method is set; in that case the actual-payment option is left out of the
        // list.
        val hasCompletedPayment = when {
            isAllVehiclesInspected -> {
                if (hasPaymentAlreadySet) {
                    true
                } else {
                    presenter.processes?.hasPaymentMethod() ?: false
                }
            }
            else -> true
        }

        // Index 0 is the default option, 1 to 6 are the named methods and 7 is the actual-payment
        // option when added; onActionButtonClick depends on this order.
        val options = arrayListOf(presenter.defaultOption,
                "Cash", "Cashier's Check", "Business Check", "Credit Card",
                "P2P (e.g Zelle, Venmo)", "Other")

        if (hasCompletedPayment) {
            options.add(presenter.actualPaymentOption)
        }

        presenter.options = options
        presenter.processes = VehicleProcessList(order)

        val payment = OrderUtils.buildPayment(order)

        // Payment types are lowercased with Locale.ROOT, so "COD" also matches. If neither prefix
        // matches, the picker is never filled and no listeners are attached.
        when {
            // The "cop" branch applies only to assigned or accepted orders, while "cod" is checked
            // regardless of order state.
            OrderUtils.isAssignedOrAccepted(order) && payment.type.lowercase(Locale.ROOT).startsWith("cop") -> {
                titleView.text = "Cash On Pickup"
                showPaymentOptions(payment, options)
            }
            payment.type.lowercase(Locale.ROOT).startsWith("cod") -> {
                titleView.text = "Cash On Delivery"
                showPaymentOptions(payment, options)
            }
        }

        toolbarTitle = "Payment"
        setStatusBarColor(R.color.transparent)
    }

    fun showPaymentOptions(payment: Payment, options: List<String>) {
        subtitleView.text = AppUtils2.addCurrencyFormat(payment.amount)

        paymentPicker.setDisplayedValuesWithRef(options.toTypedArray())
        paymentPicker.minValue = 0
        // With eight options the picker range is 0 to 7.
        paymentPicker.maxValue = options.count() - 1
        // Starting on index 0 selects the default option, so the following updatePickerState call
        // disables submit.
        paymentPicker.value = 0
        paymentPicker.setFriction(1.6f)

        // Separate listener instances handle scrolling and value changes.
        paymentPicker.setOnScrollListener(PaymentPickerListener(this))
        paymentPicker.setOnValueChangedListenerRelativeToRaw(PaymentPickerListener(this))

        updatePickerState()
    }

    /** Continue is offered once a payment method is picked. */
    fun updatePickerState() {
        if (paymentPicker.pickedIndexRelativeToRaw == DEFAULT_INDEX) {
            disableSubmitButtons()
        } else {
            enableSubmitButtons()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets the user submit again after coming back from the next screen.
        confirmed = false
    }

    override fun onActionButtonClick() {
        if (confirmed || paymentPicker.pickedIndexRelativeToRaw == DEFAULT_INDEX) {
            return
        }
        confirmed = true

        // Picker indexes map to the payment method keys in the order of the options list
        presenter.processes?.setActualPaymentMethod(when (paymentPicker.pickedIndexRelativeToRaw) {
            1 -> "cash"
            2 -> "cashiers_check"
            3 -> "business_check"
            4 -> "credit_card"
            5 -> "p2p"
            6 -> "other"
            else -> null
        })
        // The states are saved before the next activity starts.
        presenter.processes?.saveProcessStates()

        val isAnyCustomersPresent = OrderUtils.isCustomerPresent(presenter.order)
        when {
            isAnyCustomersPresent -> {
                // presenter.view is this activity, assigned in onCreate, so the cast to Context
                // matches it.
                val context = presenter.view as Context
                context.startActivity(Intent(context, DriverReadyActivity::class.java))
            }
            else -> {
                val context = presenter.view as Context
                context.startActivity(Intent(context, CustomerMissingActivity::class.java))
            }
        }
    }
}
