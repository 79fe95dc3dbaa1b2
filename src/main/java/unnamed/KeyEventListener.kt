package unnamed

import android.view.KeyEvent
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.input.key.KeyEvent as UINSEvent

class KeyEventListener : Node(), KeyHandler {
  @JvmField
  var keyUpHandler: ((UINSEvent) -> Boolean)? = null
  @JvmField
  var keyDownHandler: ((UINSEvent) -> Boolean)? = null

  /**
   * When no handler is set this returns false, leaving the event unconsumed. Each event is wrapped
   * in a new UINSEvent.
   */
  override fun onKeyDown(p0: KeyEvent): Boolean = keyDownHandler?.invoke(UINSEvent(p0)) ?: false

  override fun onKeyUp(p0: KeyEvent): Boolean = keyUpHandler?.invoke(UINSEvent(p0)) ?: false

}
