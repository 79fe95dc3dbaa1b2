/*
 * Holds the inflated layout and display settings for a coach mark tied to an anchor view. The init
 * block inflates the layout, sets the message text and reads a default colour from resources.
 * setAction then switches the layout between a close icon and a text button. Gravity, margin,
 * bounds, offset, the listeners and the visible flag are plain mutable fields with defaults that
 * nothing in this class reads.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cars.ship.epod.mobile.R

class CoachMarkView(var context: Context, var anchor: View, message: String) {

    var gravity: Int = 0
    var markView: View
    @JvmField
    var margin = 10

    var animationStyle = R.style.CoachMarkAnimation

    var cancelable = true

    val defaultColor: Int
    var bounds = Bounds4(0f, 0f, 1f, 1f)
    @JvmField
    var offset = 0.5f

    @JvmField
    var visible = false

    @JvmField
    var dismissListener: CoachMarkCallbacks? = null
    @JvmField
    var listener: DismissListener? = null
    @JvmField
    var callback: ShowListener? = null

    init {
        markView = LayoutInflater.from(context).inflate(R.layout.view_content_fancy_coach_mark, null)
        val message_tv = markView.findViewById<TextView>(R.id.coach_mark_message)
        message_tv.text = message

        defaultColor = context.getColor(R.color.coachmark_default_colour)
    }

    fun setAction(action: String?) {
        val action_close = markView.findViewById<ImageView>(R.id.tv_action_x)
        val action_goit = markView.findViewById<TextView>(R.id.tv_action_got_it)
        // Any action other than "X" in any case, including null, hides the close icon and shows
        // the text button with that text: "Got it" shows the button, while "x" shows the icon.
        if (!action.equals("X", ignoreCase = true)) {
            action_close.visibility = View.GONE
            action_goit.visibility = View.VISIBLE
            action_goit.text = action
        } else {
            action_close.visibility = View.VISIBLE
            action_goit.visibility = View.GONE
        }
    }

}
