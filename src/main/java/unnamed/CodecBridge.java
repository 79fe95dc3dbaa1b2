package unnamed;

/**
 * Only signatures here; behavior and value ranges come from each implementation.
 */
public interface CodecBridge {
   MeasureResult2 createEncoder(Placeable[] placeables, MeasureScope2 scope, int[] sizes, int width, int height, int[] offsets, int index, int start, int end);

   long encodeSample(int minValue, int maxValue, int crossValue, boolean exact);

   int getAlignment(Placeable placeable);

   int getSize(Placeable placeable);

   void fillBuffers(int total, int[] sizes, int[] positions, MeasureScope2 scope);
}
