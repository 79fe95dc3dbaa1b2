/*
 * Routes touches by variant: it hides the keyboard on the choose-driver and signature screens,
 * tears down or dismisses a bubble coach mark, opens an area picker on the custom required photo
 * screen, and opens the date range picker for a new order's contact info. Each branch casts target
 * to the type its variant expects, so a handler must be built with a matching pair. Other variants
 * need a Checkable view and pass touches to a GestureDetector target only while the view is
 * checked. The result tells Android whether the touch was consumed; handled starts true and
 * branches set it false for events they ignore.
 */
package unnamed

import unnamed.ContactInfoCallback as OnDialogDateCallback
import unnamed.FunctionAdapter as EventConsumer
import unnamed.Function1RxAction as EventAction
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureCallbacks
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity
import com.zaltatia.epod.module_presentation.widgets.InputField
import kotlin.jvm.internal.Ref

/** Touch listener whose behaviour is chosen by [variant]; [target] is the object it works on. */
class TouchHandler(val target: Any, val variant: Int) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        var handled = true
        val target = this.target
        return when (variant) {
            0 -> {
                val chooseDriverFragment = target as ChooseDriverFragment
                KeyboardUtils.hideKeyboard(chooseDriverFragment.activity, chooseDriverFragment.searchEditText)
                // Returns false so the touch still reaches the view's own handling after the
                // keyboard is hidden.
                false
            }
            1 -> {
                // Assumes a non-null event; a null one throws here.
                val action = event!!.action
                // Down is consumed with no effect, up tears the mark down, outside dismisses it,
                // and other actions are not consumed.
                if (action != MotionEvent.ACTION_DOWN) {
                    val bubbleCoachMark = target as BubbleCoachMark
                    if (action != MotionEvent.ACTION_UP) {
                        if (action != MotionEvent.ACTION_OUTSIDE) {
                            handled = false
                        } else {
                            bubbleCoachMark.dismiss()
                        }
                    } else {
                        // The anchor must be set; its attach and pre-draw listeners from the coach
                        // mark are removed before the popup closes, and the optional callbacks are
                        // notified last.
                        val anchorView = bubbleCoachMark.anchorView!!
                        anchorView.destroyDrawingCache()
                        anchorView.removeOnAttachStateChangeListener(bubbleCoachMark.attachListener)
                        anchorView.viewTreeObserver.removeOnPreDrawListener(bubbleCoachMark.preDrawListener)
                        val popupWindow = bubbleCoachMark.popup
                        popupWindow.contentView.removeCallbacks(null)
                        popupWindow.dismiss()
                        val callbacks = bubbleCoachMark.callbacks
                        callbacks?.onDismissed()
                    }
                }
                handled
            }
            2 -> {
                // Acts only on ACTION_UP, so the dialog opens once per tap; down and move events
                // return false.
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    val customRequiredPhotoActivity = target as CustomRequiredPhotoActivity
                    ((customRequiredPhotoActivity.`rootView$delegate` as Lazy<*>).value as LinearLayout).clearFocus()
                    val presenter = customRequiredPhotoActivity.presenter
                    val photoView = presenter.view as CustomRequiredPhotoView
                    val areaTxt = presenter.area
                    val areasList = presenter.areasList
                    // indexOf gives -1 when the current area is not in the list, which leaves no
                    // item checked in the dialog.
                    val selectedIndex = areasList.indexOf(areaTxt)
                    val dialogActivity = photoView as CustomRequiredPhotoActivity
                    val builder = AlertDialog.Builder(dialogActivity)
                    builder.setSingleChoiceItems(areasList, selectedIndex, SingleChoiceListener(0, dialogActivity, areasList))
                    builder.setNegativeButton("Cancel", null)
                    builder.setTitle("Select an area")
                    builder.show()
                } else {
                    handled = false
                }
                handled
            }
            5 -> {
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    // The tapped view is disabled through AppUtils2 with 2000, and focus is
                    // cleared from it and both input fields before the dialog shows.
                    AppUtils2.disableTemporarily(view, 2000)
                    view!!.clearFocus()
                    val contactInfoActivity = target as NewOrderSetContactInfoActivity
                    ((contactInfoActivity.inputContactNumber as Lazy<*>).value as InputField).getEditText().clearFocus()
                    ((contactInfoActivity.inputDateFrom as Lazy<*>).value as InputField).getEditText().clearFocus()
                    val supportFragmentManager = contactInfoActivity.supportFragmentManager
                    val contactSecond = contactInfoActivity.presenter.getContactSecond()
                    val contactThird = contactInfoActivity.presenter.getContactThird()
                    val dialog = DateRangePickerDialogFragment()
                    dialog.setStyle(0, R.style.DefaultAlertDialogStyle)
                    dialog.isCancelable = true
                    // The keys match what DateRangeCallback variant 0 reads: the presenter's
                    // contact values prefill the dialog only if they are Pairs of a LocalDate and
                    // a restriction string, and WITH_RESTRICTIONS true keeps the restriction
                    // controls visible.
                    val bundle = Bundle()
                    bundle.putSerializable("From Date", contactSecond)
                    bundle.putSerializable("To Date", contactThird)
                    bundle.putSerializable("WITH_RESTRICTIONS", true)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "OrderDateRangePickerDialog")
                    // Each ref receives the subscription that its callback was created with.
                    val startSubscription = Ref.ObjectRef<rx.Subscription>()
                    val startCallback = OnDialogDateCallback(contactInfoActivity, startSubscription, 0)
                    val startConsumer = EventConsumer(startCallback, 29)
                    startSubscription.element = dialog.startSubject.subscribe(startConsumer)
                    val endSubscription = Ref.ObjectRef<rx.Subscription>()
                    val endCallback = OnDialogDateCallback(contactInfoActivity, endSubscription, 1)
                    val endAction = EventAction(endCallback, 0)
                    endSubscription.element = dialog.endSubject.subscribe(endAction)
                } else {
                    handled = false
                }
                handled
            }
            6 -> {
                // Consumes every touch after hiding the keyboard.
                KeyboardUtils.hideKeyboard((target as TakeSignatureCallbacks).activity)
                true
            }
            else -> if ((view as Checkable).isChecked) (target as GestureDetector).onTouchEvent(event!!) else false
        }
    }
}
