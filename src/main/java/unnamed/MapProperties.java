/*
 * Value object for map display settings in which only the style options vary. The map type is
 * always NORMAL and the zoom preferences are fixed at 3 and 21. equals compares the four stored
 * fields. hashCode and toString also include constant entries for the building, indoor, location
 * and traffic flags and a null camera bounds.
 */
package unnamed;

import com.google.maps.android.compose.MapType;

import java.util.Objects;
import com.google.android.gms.maps.model.MapStyleOptions;
import kotlin.jvm.internal.Intrinsics;

public final class MapProperties {
    public final MapStyleOptions mapStyleOptions;
    public final MapType mapType;
    public final float maxZoomPreference;
    public final float minZoomPreference;

    // Bit 0x20 of the mask leaves the style options unset.
    public MapProperties(MapStyleOptions styleOptions, int mask) {
        MapType type = MapType.NORMAL;
        // A mask of 32 or 33 gives null style options whatever was passed, a mask of 0 keeps them,
        // and other bits have no effect here.
        MapStyleOptions options = (mask & 32) != 0 ? null : styleOptions;
        this.mapStyleOptions = options;
        this.mapType = type;
        this.maxZoomPreference = 21.0f;
        this.minZoomPreference = 3.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MapProperties)) {
            return false;
        }
        MapProperties mapProperties = (MapProperties) obj;
        mapProperties.getClass();
        // Zoom values are compared with ==, which works because the constructor only ever stores
        // 21 and 3.
        return Intrinsics.areEqual(this.mapStyleOptions, mapProperties.mapStyleOptions) && this.mapType == mapProperties.mapType && this.maxZoomPreference == mapProperties.maxZoomPreference && this.minZoomPreference == mapProperties.minZoomPreference;
    }

    @Override
    public final int hashCode() {
        // The five leading entries are the same for every instance, so only the last four values
        // change the hash.
        return Objects.hash(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null, this.mapStyleOptions, this.mapType, this.maxZoomPreference, this.minZoomPreference);
    }

    @Override
    public final String toString() {
        return "MapProperties(isBuildingEnabled=false, isIndoorEnabled=false, isMyLocationEnabled=false, isTrafficEnabled=false, latLngBoundsForCameraTarget=null, mapStyleOptions=" + this.mapStyleOptions + ", mapType=" + this.mapType + ", maxZoomPreference=" + this.maxZoomPreference + ", minZoomPreference=" + this.minZoomPreference + ')';
    }
}
