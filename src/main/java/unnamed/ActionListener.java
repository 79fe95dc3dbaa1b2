/*
 * Compose node interface that is told of each event, with a draw scope, and told when it finishes.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNode;

public interface ActionListener extends DelegatableNode {
   void onFinish();

   void onEvent(ContentDrawScope scope);
}
