/*
 * Builds and keeps a CanvasSize from the given protobuf key type, value type and default entry.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public final class MapEntryHolder {
    public final CanvasSize entry;

    public MapEntryHolder(WireFormat$FieldType keyType, WireFormat$FieldType valueType, DefaultEntry defaultEntry) {
        this.entry = new CanvasSize(keyType, valueType, defaultEntry, 27);
    }
}
