/*
 * Handles touches on NewOrderPaymentInfoActivity's payment fields, with mode choosing which picker
 * opens on ACTION_UP. Modes 0 and 2, and any other value, open or reuse the
 * PaymentMethodDialogFragment tagged PaymentMethodDialog, seeded from the presenter's billing,
 * delivery or pickup methods. The fragment's subject then feeds one of the private extensions at
 * the end, which pass the values to NewOrderPaymentHandler. Modes 1 and 3 build single-choice
 * AlertDialogs from presenter lists and then post a ShowDialogRunnable to the activity's root
 * view. Every other touch action returns false.
 */
package unnamed

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog

import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity

/**
 * mode is fixed per instance; the when below treats values other than 0–3 like the pickup case.
 */
class PaymentOptionTouchListener(val activity: NewOrderPaymentInfoActivity, val mode: Int) : View.OnTouchListener {
    override fun onTouch(paramView: View?, paramMotionEvent: MotionEvent?): Boolean {
        when(mode){
            0 -> {
                if (paramMotionEvent?.action == MotionEvent.ACTION_UP) {
                    paramView?.clearFocus()
                    val fm = activity.supportFragmentManager
                    // Null billing methods become an empty list, copied into an ArrayList so it
                    // can go into the Bundle through putSerializable.
                    val selectedPaymentMethods = ArrayList(activity.presenter.getBillingMethods() ?: emptyList())
                    // An already-added dialog is reused as is: its arguments are not refreshed and
                    // show is not called again. Only a new one gets the seed list and PAYMENT_TYPE
                    // 2, and is shown.
                    val fragment = if (fm.findFragmentByTag("PaymentMethodDialog") != null) fm.findFragmentByTag("PaymentMethodDialog") as PaymentMethodDialogFragment else PaymentMethodDialogFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("INITIAL_VALUES", selectedPaymentMethods)
                            putInt("PAYMENT_TYPE", 2)
                        }
                        show(fm, "PaymentMethodDialog")
                    }

                    // The subscription is added to activity.disposables rather than being held by
                    // this listener.
                    val disposable = fragment.subject
                            .subscribe(activity::updatePaymentMethodTransMode)

                    activity.disposables.add(disposable)

                    return true
                }
            }
            1 -> {
                var consumed = false
                if ((paramMotionEvent?.action == MotionEvent.ACTION_UP)) {
                    paramView?.clearFocus()
                    val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
                            .setTitle("Choose one")
                    val items: Array<String> = activity.presenter.availableTransTypes
                    var preSelectedItem: String? = null
                    val defaultVal: String? = activity.presenter.getBillingTermBegin()
                    // Picks the first item that matches getBillingTermBegin() ignoring case. A
                    // null value matches nothing, which leaves no preselection (-1).
                    for (item: String in items) {
                        if (item.equals(defaultVal, true)) {
                            preSelectedItem = item
                            break
                        }
                    }
                    // SingleChoiceClickListener receives code 2 and the same items array the
                    // dialog shows.
                    alertDialogBuilder
                            .setSingleChoiceItems(items, if (preSelectedItem != null) items.indexOf(preSelectedItem) else -1,
                                    SingleChoiceClickListener(2, activity, items))
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()

                    // Posted after show(), so it runs on a later pass of the root view's message
                    // queue with the dialog already showing; mode 1 passes 0 here and mode 3
                    // passes 1.
                    activity.rootView.post(ShowDialogRunnable(alertDialog, activity, 0))
                    consumed = true
                }
                return consumed
            }
            2 -> {
                if (paramMotionEvent?.action == MotionEvent.ACTION_UP) {
                    paramView?.clearFocus()
                    val fm = activity.supportFragmentManager
                    // Same flow as mode 0, but seeded from delivery methods with PAYMENT_TYPE 1,
                    // and results go to updatePaymentMethodTransBoth.
                    val selectedPaymentMethods = ArrayList(activity.presenter.getDeliveryMethods() ?: emptyList())

                    val fragment = if (fm.findFragmentByTag("PaymentMethodDialog") != null) fm.findFragmentByTag("PaymentMethodDialog") as PaymentMethodDialogFragment else PaymentMethodDialogFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("INITIAL_VALUES", selectedPaymentMethods)
                            putInt("PAYMENT_TYPE", 1)
                        }
                        show(fm, "PaymentMethodDialog")
                    }

                    val disposable = fragment.subject
                            .subscribe(activity::updatePaymentMethodTransBoth)

                    activity.disposables.add(disposable)

                    return true
                }
            }
            3 -> {
                var consumed = false
                if ((paramMotionEvent?.action == MotionEvent.ACTION_UP)) {
                    paramView?.clearFocus()
                    val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
                            .setTitle("Choose one")
                    // The items are the short labels of presenter.paymentTerms, in their original
                    // order.
                    val items: Array<String> = activity.presenter.paymentTerms.map { paymentTerm -> (paymentTerm.getShortLabel()) }.toTypedArray()
                    // Index of the current billing term's short label, or -1 when there is no term
                    // or its label is not in the list; duplicate labels resolve to the first one.
                    val selected: Int = if (activity.presenter.getBillingTerm() != null) items.indexOf(activity.presenter.getBillingTerm()?.getShortLabel()) else -1

                    alertDialogBuilder
                            .setSingleChoiceItems(items, selected,
                                    PaymentTypeChoiceListener(activity, 1))
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                    activity.rootView.post(ShowDialogRunnable(alertDialog, activity, 1))
                    consumed = true
                }
                return consumed
            }
            else -> {
                var consumed = false
                if ((paramMotionEvent?.action == MotionEvent.ACTION_UP)) {
                    paramView?.clearFocus()
                    val fm = activity.supportFragmentManager
                    // Default branch: pickup methods with PAYMENT_TYPE 0, with results sent to
                    // updatePaymentMethodTransPo.
                    val selectedPaymentMethods = ArrayList(activity.presenter.getPickupMethods() ?: emptyList())

                    val fragment = if (fm.findFragmentByTag("PaymentMethodDialog") != null) fm.findFragmentByTag("PaymentMethodDialog") as PaymentMethodDialogFragment else PaymentMethodDialogFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("INITIAL_VALUES", selectedPaymentMethods)
                            putInt("PAYMENT_TYPE", 0)
                        }
                        show(fm, "PaymentMethodDialog")
                    }

                    val disposable = fragment.subject
                            .subscribe(activity::updatePaymentMethodTransPo)

                    activity.disposables.add(disposable)

                    consumed = true
                }
                return consumed
            }
        }
        return false
    }
}

/**
 * Used as method references in subscribe; each one forwards the emitted value to
 * NewOrderPaymentHandler with its own code, 7 here and 8 and 9 below.
 */
private fun NewOrderPaymentInfoActivity.updatePaymentMethodTransMode(methods: Any?) {
    NewOrderPaymentHandler(this, 7).invoke(methods)
}

private fun NewOrderPaymentInfoActivity.updatePaymentMethodTransBoth(methods: Any?) {
    NewOrderPaymentHandler(this, 8).invoke(methods)
}

private fun NewOrderPaymentInfoActivity.updatePaymentMethodTransPo(methods: Any?) {
    NewOrderPaymentHandler(this, 9).invoke(methods)
}
