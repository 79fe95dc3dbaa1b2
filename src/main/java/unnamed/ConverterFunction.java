/*
 * A Compose node delegate whose apply maps one value to another using the current Density.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.unit.Density;

public interface ConverterFunction extends DelegatableNode {
    Object apply(Density density, Object obj);
}
