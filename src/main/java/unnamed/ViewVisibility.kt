package unnamed

import android.view.View

/**
 * Shows (VISIBLE) and hides (GONE) views; a null view is left alone.
 */
object ViewVisibility {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
