// Left out of the build: a case of TouchHandler that no code creates (no `TouchHandler(.., 3)` anywhere in the tree;
// FillMyTruckActivity handles its number field's touches itself). It reads FillMyTruckActivity.selectedNumber() and a
// DialogChoiceListener that no file declares. Lines kept as they stood in TouchHandler.onTouch's `when`.
package unnamed

import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity

private fun touchHandlerLibraryCases(variant: Int, target: Any, view: android.view.View?, event: android.view.MotionEvent?): Boolean {
        var handled = true
        return when (variant) {
            3 -> {
                if (event != null && event.action == 1) {
                    view?.clearFocus()
                    // The choices are "1" to "12". The current value preselects its entry, or none
                    // is chosen if it is not among them.
                    val numbers = (1..12).toList().map { it.toString() }.toTypedArray()
                    val fillMyTruckActivity = target as FillMyTruckActivity
                    val builder = DialogBuilder(fillMyTruckActivity).setTitle("Choose one")
                    builder.setSingleChoiceItems(
                        numbers,
                        numbers.indexOf(fillMyTruckActivity.selectedNumber().get()),
                        DialogChoiceListener(fillMyTruckActivity, 3),
                    ).create().show()
                } else {
                    handled = false
                }
                handled
            }
            else -> false
        }
}
