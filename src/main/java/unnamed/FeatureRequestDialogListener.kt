/*
 * Dialog button handler for FeatureRequestActivity. Case 0 finishes the presenter's view activity,
 * and any other case resets the form: it blanks three inputs, sets the seek bar to 2 and clears
 * focus.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.SeekBar
import com.zaltatia.epod.module_presentation.widgets.InputField
import com.zaltatia.epod.module_presentation.feature.request_feature.FeatureRequestActivity

class FeatureRequestDialogListener(@JvmField val owner: FeatureRequestActivity, @JvmField val case: Int) : DialogInterface.OnClickListener {

  /**
   * Both dialog arguments are ignored, so the result depends only on `case`.
   */
  override fun onClick(p0: DialogInterface?, p1: Int) {
    when (case) {
      0 -> {
        (owner.presenter.view as Activity).finish()
      }
      else -> {
        (owner.`inputTitle$delegate` as Lazy<InputField>).value.set("")
        (owner.`inputDescription$delegate` as Lazy<InputField>).value.set("")
        (owner.`inputReason$delegate` as Lazy<InputField>).value.set("")
        (owner.`seekBar$delegate` as Lazy<SeekBar>).value.progress = 2
        (owner.`layoutContent$delegate` as Lazy<View>).value.clearFocus()
      }
    }
  }
}
