/*
 * Keeps a map marker's position, visibility, drag state and attached marker in four snapshot
 * states, all created with SheetStateOwner.DEFAULT_POLICY. setMarker allows at most one attached
 * marker: setting null onto null just returns, setting a marker onto an attached one throws
 * IllegalStateException, and any other pair stores the new value.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.DragState;

public final class MarkerState {
   public static final int DEFAULT_TYPE;
   public final SnapshotMutableState position;
   public final SnapshotMutableState visible;
   public final SnapshotMutableState dragState;
   public final SnapshotMutableState marker;

   static {
      DEFAULT_TYPE = 0;
      VehicleMatchPredicate predicate = new VehicleMatchPredicate((byte)0, 11);
      DispatchLambda dispatch = new DispatchLambda(11);
      AppServiceHub baseHub = androidx.compose.runtime.saveable.f.a;
      new AppServiceHub(26, predicate, dispatch);
   }

   /**
    * A new state starts hidden, with dragState END and no marker; only the position comes from the
    * argument.
    */
   public MarkerState(LatLng latLng) {
      SheetStateOwner policy = SheetStateOwner.DEFAULT_POLICY;
      this.position = androidx.compose.runtime.e.i(latLng, policy);
      this.visible = androidx.compose.runtime.e.i(Boolean.FALSE, policy);
      this.dragState = androidx.compose.runtime.e.i(DragState.END, policy);
      this.marker = androidx.compose.runtime.e.i(null, policy);
   }

   public final void setMarker(MapMarker newMarker) {
      SnapshotMutableState markerState = this.marker;
      if (markerState.getValue() == null && newMarker == null) {
         return;
      }
      // Swapping markers takes two calls, first null to detach and then the new marker; a direct
      // swap throws.
      if (markerState.getValue() != null && newMarker != null) {
         throw new IllegalStateException("MarkerState may only be associated with one Marker at a time.");
      }
      markerState.setValue(newMarker);
   }
}
