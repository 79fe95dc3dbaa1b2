/*
 * Static helpers that place a child Placeable inside a PlacementScope. Each helper first copies
 * the scope's clipToBounds onto placeables that are LayerHolders, then adds the placeable's own
 * positionOffset to the target and calls placeAt or placeWithGraphicsLayer with a fixed 0.0f
 * second argument. Positions are packed longs with x in the upper 32 bits and y in the lower 32,
 * as the unpacking shifts show. The directional variants mirror x in right-to-left layouts, and
 * they place without mirroring when the direction is left-to-right or the width is zero. The
 * variants differ only in the layer they pass: none, the default block, a caller block, or a
 * graphics layer.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class PlacementScope {
    /**
     * Read at each placement, so a change affects only placements made after it.
     */
    public boolean clipToBounds;

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    /**
     * Placeables that are not LayerHolders ignore clipToBounds.
     */
    public static final void applyLayerSettings(PlacementScope placementScope, Placeable placeable) {
        if (placeable instanceof LayerHolder) {
            ((LayerHolder) placeable).setClipToBounds(placementScope.clipToBounds);
        }
    }

    public static void placeAt(PlacementScope placementScope, Placeable placeable, int x, int y) {
        // Packs x into the upper 32 bits and y into the lower 32 bits, matching how the
        // directional helpers unpack offsets.
        long offset = OffsetPacking.pack(x, y);
        applyLayerSettings(placementScope, placeable);
        placeable.placeAt(ItemMeasure.addOffsets(offset, placeable.positionOffset), 0.0f, null);
    }

    public static void placeAtPosition(PlacementScope placementScope, Placeable placeable, long position) {
        applyLayerSettings(placementScope, placeable);
        placeable.placeAt(ItemMeasure.addOffsets(position, placeable.positionOffset), 0.0f, null);
    }

    public static void placeDirectional(PlacementScope placementScope, Placeable placeable, int x, int y) {
        long offset = OffsetPacking.pack(x, y);
        // Mirrored x is width minus placeable width minus x; for example, width 300, placeable
        // width 100 and x 20 give x 180, with y unchanged.
        if (placementScope.getLayoutDirection() == LayoutDirection.Ltr || placementScope.getWidth() == 0) {
            applyLayerSettings(placementScope, placeable);
            placeable.placeAt(ItemMeasure.addOffsets(offset, placeable.positionOffset), 0.0f, null);
            return;
        }
        // Right-to-left: mirror the x position within the available width
        long mirroredOffset = OffsetPacking.pack((placementScope.getWidth() - placeable.width) - ((int) (offset >> 32)), (int) (offset & 0xffffffffL));
        applyLayerSettings(placementScope, placeable);
        placeable.placeAt(ItemMeasure.addOffsets(mirroredOffset, placeable.positionOffset), 0.0f, null);
    }

    public static void placeDirectionalWithLayer(PlacementScope placementScope, Placeable placeable, int x, int y) {
        // The default layer block is passed on both the mirrored and unmirrored paths.
        LayerBlock layerBlock = androidx.compose.ui.layout.j.a;
        long offset = OffsetPacking.pack(x, y);
        if (placementScope.getLayoutDirection() == LayoutDirection.Ltr || placementScope.getWidth() == 0) {
            applyLayerSettings(placementScope, placeable);
            placeable.placeAt(ItemMeasure.addOffsets(offset, placeable.positionOffset), 0.0f, layerBlock);
            return;
        }
        // Right-to-left: mirror the x position within the available width
        long mirroredOffset = OffsetPacking.pack((placementScope.getWidth() - placeable.width) - ((int) (offset >> 32)), (int) (offset & 0xffffffffL));
        applyLayerSettings(placementScope, placeable);
        placeable.placeAt(ItemMeasure.addOffsets(mirroredOffset, placeable.positionOffset), 0.0f, layerBlock);
    }

    /**
     * Takes an already packed position, so the mirror unpacks x and y from it directly instead of
     * packing them first.
     */
    public static void placeDirectionalAtPosition(PlacementScope placementScope, Placeable placeable, long position) {
        LayerBlock layerBlock = androidx.compose.ui.layout.j.a;
        if (placementScope.getLayoutDirection() == LayoutDirection.Ltr || placementScope.getWidth() == 0) {
            applyLayerSettings(placementScope, placeable);
            placeable.placeAt(ItemMeasure.addOffsets(position, placeable.positionOffset), 0.0f, layerBlock);
            return;
        }
        // Right-to-left: mirror the x position within the available width
        long mirroredOffset = OffsetPacking.pack((placementScope.getWidth() - placeable.width) - ((int) (position >> 32)), (int) (position & 0xffffffffL));
        applyLayerSettings(placementScope, placeable);
        placeable.placeAt(ItemMeasure.addOffsets(mirroredOffset, placeable.positionOffset), 0.0f, layerBlock);
    }

    /**
     * Passes the caller's graphics layer to placeWithGraphicsLayer instead of a layer block;
     * mirroring follows the same rule as the other directional helpers.
     */
    public static void placeDirectionalLayer(PlacementScope placementScope, Placeable placeable, long position, androidx.compose.ui.graphics.layer.a layer) {
        if (placementScope.getLayoutDirection() == LayoutDirection.Ltr || placementScope.getWidth() == 0) {
            applyLayerSettings(placementScope, placeable);
            placeable.placeWithGraphicsLayer(ItemMeasure.addOffsets(position, placeable.positionOffset), 0.0f, layer);
            return;
        }
        // Right-to-left: mirror the x position within the available width
        long mirroredOffset = OffsetPacking.pack((placementScope.getWidth() - placeable.width) - ((int) (position >> 32)), (int) (position & 0xffffffffL));
        applyLayerSettings(placementScope, placeable);
        placeable.placeWithGraphicsLayer(ItemMeasure.addOffsets(mirroredOffset, placeable.positionOffset), 0.0f, layer);
    }

    public static void placeAtWithLayer(PlacementScope placementScope, Placeable placeable, int x, int y, LayerBlock layerBlock, int defaultMask) {
        // Use the default layer block when none was passed
        if ((defaultMask & 8) != 0) {
            layerBlock = androidx.compose.ui.layout.j.a;
        }
        long offset = OffsetPacking.pack(x, y);
        applyLayerSettings(placementScope, placeable);
        placeable.placeAt(ItemMeasure.addOffsets(offset, placeable.positionOffset), 0.0f, layerBlock);
    }

    /**
     * Never mirrors, whatever the layout direction, and always uses the default layer block.
     */
    public static void placeAtPositionWithLayer(PlacementScope placementScope, Placeable placeable, long position) {
        LayerBlock layerBlock = androidx.compose.ui.layout.j.a;
        applyLayerSettings(placementScope, placeable);
        placeable.placeAt(ItemMeasure.addOffsets(position, placeable.positionOffset), 0.0f, layerBlock);
    }
}
