/*
 * Layout strategy over Compose placeables: builds a MeasureResult from placeables, sizes and
 * offsets, packs min, max and cross values into a long, reads a placeable's alignment and size,
 * and fills positions from sizes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface CodecBridge {
   MeasureResult createEncoder(Placeable[] placeables, MeasureScope scope, int[] sizes, int width, int height, int[] offsets, int index, int start, int end);

   long encodeSample(int minValue, int maxValue, int crossValue, boolean exact);

   int getAlignment(Placeable placeable);

   int getSize(Placeable placeable);

   void fillBuffers(int total, int[] sizes, int[] positions, MeasureScope scope);
}
