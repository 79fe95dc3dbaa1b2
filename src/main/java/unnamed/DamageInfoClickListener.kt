/*
 * Handles clicks on an ISDI damage entry of IsdiDamageAdapter. Both paths reach the fragment by
 * casting owner.listener.activity to ViewMarkedISDIDamagesFragment. Case 0 inflates an info
 * dialog, binds its three text views and shows the damage's area, type and severity. Any other
 * case asks for confirmation to delete the damage, using SingleChoiceClickListener(5, fragment,
 * damage) as the "Yes" action.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.ViewMarkedISDIDamagesFragment
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage

class DamageInfoClickListener(
  @JvmField val owner: IsdiDamageAdapter,
  @JvmField val damage: ISDIDamage,
  @JvmField val case: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (case) {
      // The `!!` makes this branch throw if the adapter's listener is null, while the delete
      // branch just does nothing in that case.
      0 -> { val it = (owner.listener!!.activity as ViewMarkedISDIDamagesFragment)
        // The fragment's view serves only as the inflation parent with attachToRoot false, giving
        // layout params without adding the dialog view to the fragment.
        val group = it.view as ViewGroup
        val dialogView =
            LayoutInflater.from(group.context)
                .inflate(R.layout.view_isdi_damage_info_dialog, group, false)

        // Resolve the required child views; report the first missing one by resource name
        var missingId = R.id.text_view_area
        // missingId is advanced before each lookup, so an early exit leaves it at the failed id;
        // for example, with area and severity found but type absent, it holds text_view_type.
        val textViewArea = ViewBindings.findChildViewById<TextView>(dialogView, R.id.text_view_area)
        if (textViewArea != null) {
          missingId = R.id.text_view_severity
          val textViewSeverity = ViewBindings.findChildViewById<TextView>(dialogView, R.id.text_view_severity)
          if (textViewSeverity != null) {
            missingId = R.id.text_view_type
            val textViewType = ViewBindings.findChildViewById<TextView>(dialogView, R.id.text_view_type)
            if (textViewType != null) {
              // The inflated layout's root must be a LinearLayout or this cast throws.
              val root = dialogView as LinearLayout
              // Each code is looked up in its own ISDIDamage table (AREAS, TYPES, SEVERITIES) and
              // the match is shown as text.
              textViewArea.text =
                      IsdiDamageUtils.findAttributeByCode(damage.area, ISDIDamage.AREAS).toString()
              textViewType.text =
                      IsdiDamageUtils.findAttributeByCode(damage.type, ISDIDamage.TYPES).toString()
              textViewSeverity.text =
                      IsdiDamageUtils.findAttributeByCode(damage.severity, ISDIDamage.SEVERITIES)
                              .toString()

              // The negative button has no listener, so "OK" only dismisses the dialog.
              AlertDialog.Builder(it.requireContext())
                      .setTitle(it.getString(R.string.isdi_damage_description_dialog_title))
                      .setView(root)
                      .setNegativeButton("OK", null)
                      .create()
                      .show()
              // Returning here skips the throw below, which runs only when a view lookup failed.
              return
            }
          }
        }
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }

      else -> {
        val listener = owner.listener
        if (listener != null) {
          val it = (listener.activity as ViewMarkedISDIDamagesFragment)
          // The confirmation text embeds the damage's codes; no deletion happens in this class.
          DialogFactory2.createDialog(
                  it.requireContext(),
                  it.getString(R.string.delete_isdi_damage_dialog_title),
                  it.getString(R.string.delete_isdi_damage_dialog_text, damage.toStringCodesOnly()),
                  "Yes",
                  SingleChoiceClickListener(5, it, damage),
                  "Cancel"
          )
            .show()
        }
      }
    }
  }

}
