/*
 * Contract for a delegatable Compose node that receives FocusState changes through handle.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.DelegatableNode;

public interface EventHandler2 extends DelegatableNode {
    void handle(FocusState event);
}
