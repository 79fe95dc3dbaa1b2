package unnamed

import android.view.View

/** The bounds of a list's children and of its content area, in the list's own coordinates. */
interface ChildBoundsCallback {
    fun getChildAtIndex(index: Int): View?

    fun getPaddingStart(): Int

    fun getContentEnd(): Int

    fun getViewStart(view: View): Int

    fun getViewEnd(view: View): Int
}
