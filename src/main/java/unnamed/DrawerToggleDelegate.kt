package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/** The action bar that a drawer toggle draws its up indicator and description on. */
interface DrawerToggleDelegate {
    fun isHomeAsUpEnabled(): Boolean

    fun getThemedContext(): Context

    fun getThemeUpIndicator(): Drawable?

    fun setUpIndicator(drawable: Drawable, i2: Int)

    fun setUpDescription(i2: Int)
}
