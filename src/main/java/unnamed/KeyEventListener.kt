package unnamed

import android.view.KeyEvent
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

class KeyEventListener : Node(), KeyHandler {
  @JvmField
  var keyUpHandler: ((ComposeKeyEvent) -> Boolean)? = null
  @JvmField
  var keyDownHandler: ((ComposeKeyEvent) -> Boolean)? = null

  /**
   * When no handler is set this returns false, leaving the event unconsumed. Each event is wrapped
   * in a new ComposeKeyEvent.
   */
  override fun onKeyDown(p0: KeyEvent): Boolean = keyDownHandler?.invoke(ComposeKeyEvent(p0)) ?: false

  override fun onKeyUp(p0: KeyEvent): Boolean = keyUpHandler?.invoke(ComposeKeyEvent(p0)) ?: false

}
