package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

public final class SupportMapDelegate extends MapFragmentBase {
    public Activity activity;
    public DispatchAdapter map;
    /**
     * Callbacks queued before initialization; they are sent in insertion order once it succeeds.
     */
    public final ArrayList pendingTasks = new ArrayList();
    public final SupportMapFragment mapFragment;

    public SupportMapDelegate(SupportMapFragment supportMapFragment) {
        this.mapFragment = supportMapFragment;
    }

    @Override
    public final void onMapReady(DispatchAdapter dispatchAdapter) {
        this.map = dispatchAdapter;
        initializeMap();
    }

    public final void initializeMap() {
        // The call needs the activity, the adapter and no inherited delegate yet; otherwise it
        // does nothing.
        if (this.activity != null && this.map != null && delegate == null) {
            try {
                // Initialization runs under the CaptureSessionUtils class lock, so two callers
                // cannot run it at the same time.
                synchronized (CaptureSessionUtils.class) {
                    CaptureSessionUtils.initialize(this.activity, null);
                }
                MapFragmentDelegate mapDelegate = CreatorLoader.getCreator(this.activity, null).newMapFragmentDelegate(new WrappedObject(this.activity));
                // When no delegate is returned, no listener is set and the queued callbacks are
                // kept.
                if (mapDelegate != null) {
                    this.map.setListener(new MapLifecycleDelegate(this.mapFragment, mapDelegate));
                    ArrayList arrayList = this.pendingTasks;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((MapLifecycleDelegate) delegate).getMapAsync((PendingMapCallback) arrayList.get(i));
                    }
                    // The queue is cleared only after the loop, so each queued callback is sent
                    // once.
                    arrayList.clear();
                    return;
                }
            } catch (RemoteException e) {
                // RemoteException is a checked exception, so it is wrapped in the unchecked
                // RuntimeRemoteException.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Play services are unavailable; the map stays uninitialized
            }
        }
    }
}
