/*
 * Accumulates LatLng points into the smallest LatLngBounds that contains them. Latitude is tracked
 * as a plain min and max. Longitude is tracked as a range that may wrap across the antimeridian,
 * grown on whichever side adds less span.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsBuilder {
  public double minLat = Double.POSITIVE_INFINITY;
  public double maxLat = Double.NEGATIVE_INFINITY;
  /**
   * NaN marks "no point yet". build checks it, and include uses it to seed both longitude ends
   * from the first point.
   */
  public double minLng = Double.NaN;
  public double maxLng = Double.NaN;

  public final LatLngBounds build() {
    // Building with no points fails the state check rather than returning infinite or NaN bounds.
    Preconditions2.checkState(!Double.isNaN(minLng), "no included points");
    return new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
  }

  public final void include(LatLng point) {
    Preconditions2.checkNotNull(point, "point must not be null");
    double latitude = point.latitude;
    minLat = Math.min(minLat, latitude);
    maxLat = Math.max(maxLat, latitude);
    double longitude = point.longitude;
    if (Double.isNaN(minLng)) {
      minLng = longitude;
      maxLng = longitude;
      return;
    }
    // Longitude already inside the range (which may wrap across the antimeridian)
    if (minLng <= maxLng) {
      if (minLng <= longitude && longitude <= maxLng) {
        return;
      }
    } else if (minLng <= longitude || longitude <= maxLng) {
      return;
    }
    // Extend whichever side needs the smaller eastward/westward distance
    if (((minLng - longitude) + 360.0d) % 360.0d < (((longitude - maxLng) + 360.0d) % 360.0d)) {
      minLng = longitude;
    } else {
      maxLng = longitude;
    }
  }
}
