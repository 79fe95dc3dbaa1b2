/*
 * A Compose modifier node that passes each onEvent draw scope to the listener function; onFinish
 * does nothing. The listener must be assigned before the first event, or the call throws
 * NullPointerException.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;

public final class EventHandler3 extends Node implements ActionListener {
  public Function1 listener;

  @Override
  public final void onEvent(ContentDrawScope event) {
    this.listener.invoke(event);
  }

  @Override
  public final void onFinish() {
  }
}
