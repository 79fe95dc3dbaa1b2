/*
 * Runs one of several deferred actions, picked by an integer code fixed at construction, on a
 * target whose expected type depends on that code. Each branch casts the target first, so a target
 * of the wrong type makes run throw ClassCastException.
 */
package unnamed

import android.content.Intent
import android.widget.EditText
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_year.NewOrderAddVehicleSetYearActivity
import com.zaltatia.epod.module_presentation.feature.request_feature.FeatureRequestActivity
import kotlin.jvm.internal.Ref

/**
 * Code 0 needs an EditText, 4 a Ref.ObjectRef holding a function or null, 13 a
 * FeatureRequestActivity, 22 a PendingOperation, 26 a NewOrderAddVehicleSetYearActivity, and every
 * other code a DateRangePickerDialogFragment.
 */
class DelayedTask(private val target: Any, private val value: Int): Runnable {

    override fun run() {

        when (value) {

            0 -> {
                val editText = target as EditText
                editText.requestFocus()
                // Focus is requested first, and the follow-up runnable waits on the view's queue
                // until after this one returns.
                editText.post(ViewActionRunnable(editText, 3))
            }

            4 -> {
                // The function is read when run executes, not when the task is built; a null
                // element means nothing runs.
                val callback = target as Ref.ObjectRef<*>
                (callback.element as Function0<*>?)?.invoke()
            }

            13 -> {
                val activity = target as FeatureRequestActivity
                DialogFactory2.createInfoDialog(
                    "Request New Feature",
                    "Let us know which feature you would like to see in our app.",
                    activity,
                    "GOT IT",
                ).show()
                return
            }

            22 -> {
                val zipStream = target as PendingOperation
                zipStream.perform()
            }

            26 -> {
                val compositeGestureDetector = target as NewOrderAddVehicleSetYearActivity
                // Reading the presenter fails fast while it is not initialised yet.
                compositeGestureDetector.presenter
                compositeGestureDetector.startActivity(Intent(compositeGestureDetector, NewOrderAddVehicleSetMakeActivity::class.java))
            }

            else -> {
                val autoSizeManager = target as DateRangePickerDialogFragment
                // getDeclaredField looks only at the calendar view's own class, not its
                // superclasses, and throws NoSuchFieldException if the field is absent there.
                val declaredField = autoSizeManager.calendarView.javaClass.getDeclaredField("autoSize")
                declaredField.isAccessible = true
                declaredField.set(autoSizeManager.calendarView, true)
            }
        }
    }
}
