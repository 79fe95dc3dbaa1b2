package unnamed

import android.view.MotionEvent
import android.view.View
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity

/**
 * The app's kinds of TouchDispatcher, copied from TouchDispatcherLibraryCases.java (the first commit's
 * TouchDispatcher.java, left out: its other kinds are a double-tap detector and touch handlers that
 * nothing creates). Same name and constructor, so no caller changes. Kind selects the behavior, and
 * target must have the type that kind casts it to.
 * 1: the custom required photo screen's touch handler. 6 to 10: the new order payment screen's option
 * fields. Any other (11 in the app): the VIN scanner hides the keyboard on finger-up.
 */
class TouchDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (kind) {
            1 -> (target as TouchHandler).onTouch(view, motionEvent)
            6, 7, 8, 9, 10 -> (target as PaymentOptionTouchListener).onTouch(view, motionEvent)
            else -> {
                // Only ACTION_UP hides the keyboard; the event is never consumed, so the view's own
                // handling still runs.
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    val activity = target as VinScannerActivity
                    val bindings = activity.bindings
                        ?: throw UninitializedPropertyAccessException("bindings")
                    KeyboardUtils.hideKeyboard(activity, bindings.rootLayout)
                }
                false
            }
        }
    }
}
