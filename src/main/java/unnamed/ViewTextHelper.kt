/*
 * Holds two view helpers: one shows text with a leading capital or hides its row when the text is
 * empty, the other moves and rotates a view inside a FrameLayout.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Locale

object ViewTextHelper {
    fun setLabelAndValue(viewLayout: View, view: TextView, s:String?) {
        // Null or empty text hides the whole row. Otherwise the first character is uppercased and
        // the rest lowercased in the default locale, so "hELLO" becomes "Hello".
        if (!TextUtils.isEmpty(s)) {
            view.text = if (s != null && s.isNotEmpty()) s.substring(0, 1).uppercase(Locale.getDefault()) + s.substring(1)
                .lowercase(Locale.getDefault())
            else "No set"
        } else {
            viewLayout.visibility = View.GONE
        }
    }

    fun adjustPaddings(view: View, bottomMargin: Int, leftMargin: Int, rotation: Int) {
        // The view must sit in a FrameLayout, or this cast throws; both margins go through
        // dpToPixelsInt.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = AppUtils2.dpToPixelsInt(leftMargin)
        layoutParams.bottomMargin = AppUtils2.dpToPixelsInt(bottomMargin)
        view.rotation = rotation.toFloat()
        // The new margins take effect only on the next layout pass, so requestLayout asks for one.
        view.requestLayout()
    }
}
