package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Shared tail of a row in a decompiled column: closes the row's node, then leaves a vertical gap. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Ends the current node (when endNode is set) and composes a Spacer of height spacing dp below it. */
    public static void endNodeWithSpacer(Composer composer, boolean endNode, Modifier modifier, float spacing, Composer spacerComposer) {
        if (endNode) {
            composer.endNode();
        }
        SpacerKt.Spacer(ComposeJava.height(modifier, spacing), spacerComposer, 0);
    }
}
