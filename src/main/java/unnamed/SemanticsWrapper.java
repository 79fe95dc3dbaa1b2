/*
 * Pairs a layout node with a semantics configuration. Each createSemanticsNode call builds a new b
 * from the stored config, a false flag, the node and a freshly created TU0, so nothing is cached
 * between calls.
 */
package unnamed;

public final class SemanticsWrapper {
    public final androidx.compose.ui.node.i layoutNode;
    public final SemanticsConfig semanticsConfig;

    public SemanticsWrapper(androidx.compose.ui.node.i layoutNode, SemanticsConfig semanticsConfig) {
        this.layoutNode = layoutNode;
        this.semanticsConfig = semanticsConfig;
    }

    public final androidx.compose.ui.semantics.b createSemanticsNode() {
        TU0 properties = new TU0();
        return new androidx.compose.ui.semantics.b(this.semanticsConfig, false, this.layoutNode, properties);
    }
}
