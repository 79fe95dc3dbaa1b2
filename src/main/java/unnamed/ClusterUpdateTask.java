/*
 * Rebuilds the map's cluster markers for a new cluster set and zoom level. run reads the
 * renderer's current clusters, markers and zoom, queues a creation task for each new cluster on a
 * MarkerTaskQueue, and then queues a removal or fly-back animation for each old marker left over,
 * waiting for the queue after each phase. Only after both waits does it write the new markers,
 * clusters and zoom back to the renderer and run onComplete. onComplete also runs when nothing
 * changed. mapProxy, renderer, zoom and onComplete must be set before run.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ClusterUpdateTask implements Runnable {

    public DelayedTask onComplete;
    public OrdersTabsCallback mapProxy;
    public PointProjection renderer;
    public float zoom;
    public final ClusterRendererBase clusterManager;
    public final Set clusters;

    public ClusterUpdateTask(ClusterRendererBase clusterManager, Set clusters) {
        this.clusterManager = clusterManager;
        this.clusters = clusters;
    }

    @Override
    public final void run() {
        ClusterRendererBase clusterManager = this.clusterManager;
        Set current = clusterManager.currentClusters;
        Set currentView = current != null ? Collections.unmodifiableSet(current) : Collections.EMPTY_SET;
        Set clusters = this.clusters;
        // Null on either side is treated as an empty set, so null and empty compare equal and an
        // unchanged set skips all marker work.
        if ((clusters != null ? Collections.unmodifiableSet(clusters) : Collections.EMPTY_SET).equals(currentView)) {
            onComplete.run();
            return;
        }
        MarkerTaskQueue queue = new MarkerTaskQueue(clusterManager);
        float zoom = this.zoom;
        float previousZoom = clusterManager.zoom;
        // An equal zoom counts as not zooming in; zoomDelta is negative when zooming out, e.g. 12
        // to 10 gives -2.
        boolean zoomingIn = zoom > previousZoom;
        float zoomDelta = zoom - previousZoom;
        Set markers = clusterManager.markers;
        LatLngBounds visibleBounds;
        try {
            OrdersTabsCallback mapProxy = this.mapProxy;
            VisibleRegionData region;
            try {
                zza delegate = (ProjectionDelegateProxy) mapProxy.delegate;
                // Code 3 on the projection delegate yields a VisibleRegionData parcel, which is
                // recycled after reading; a RemoteException is rethrown unchecked so the outer
                // catch handles it.
                Parcel parcel = delegate.zzJ(3, delegate.zza());
                region = (VisibleRegionData) zzc.zza(parcel, VisibleRegionData.CREATOR);
                parcel.recycle();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            visibleBounds = region.latLngBounds;
        } catch (Exception exception) {
            exception.printStackTrace();
            LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
            builder.include(new LatLng(0.0, 0.0));
            visibleBounds = builder.build();
        }
        // Projected points of the clusters currently shown, used as animation origins
        ArrayList existingPoints;
        if (clusterManager.currentClusters != null && clusterManager.animate) {
            existingPoints = new ArrayList<>();
            for (MarkerCluster cluster : (Set<MarkerCluster>) clusterManager.currentClusters) {
                if (clusterManager.shouldRenderAsCluster(cluster) && visibleBounds.contains(cluster.getPosition())) {
                    existingPoints.add(renderer.toPoint(cluster.getPosition()));
                }
            }
        } else {
            existingPoints = null;
        }
        // Backed by a ConcurrentHashMap and given to every MarkerCreateTask; whatever it holds at
        // the end becomes the renderer's marker set.
        Set newMarkers = Collections.newSetFromMap(new ConcurrentHashMap<>());
        for (MarkerCluster cluster : (Set<MarkerCluster>) clusters) {
            boolean onScreen = visibleBounds.contains(cluster.getPosition());
            // A visible cluster that appears while zooming in with animation on starts from the
            // nearest old cluster point, or from no origin if none is found.
            if (zoomingIn && onScreen && clusterManager.animate) {
                ProjectedPoint closest = ClusterRendererBase.findClosestPoint(clusterManager, existingPoints, renderer.toPoint(cluster.getPosition()));
                if (closest != null) {
                    LatLng animateFrom = renderer.toLatLng(closest);
                    queue.add(true, new MarkerCreateTask(clusterManager, cluster, newMarkers, animateFrom));
                    continue;
                }
                queue.add(true, new MarkerCreateTask(clusterManager, cluster, newMarkers, null));
                continue;
            }
            queue.add(onScreen, new MarkerCreateTask(clusterManager, cluster, newMarkers, null));
        }
        ArrayList newPoints = null;
        // The wait lets newMarkers fill before removeAll subtracts it, so markers then holds only
        // old markers absent from the new set.
        queue.waitUntilFree();
        markers.removeAll(newMarkers);
        if (clusterManager.animate) {
            newPoints = new ArrayList<>();
            for (MarkerCluster cluster : (Set<MarkerCluster>) clusters) {
                if (clusterManager.shouldRenderAsCluster(cluster) && visibleBounds.contains(cluster.getPosition())) {
                    newPoints.add(renderer.toPoint(cluster.getPosition()));
                }
            }
        }
        for (PositionedMarker positioned : (Set<PositionedMarker>) markers) {
            boolean onScreen = visibleBounds.contains(positioned.position);
            MapMarker mapmarker = positioned.marker;
            // Leftover markers fly to the nearest new cluster only when zooming out by less than 3
            // levels while visible: 10 to 8 (delta -2) animates, but 10 to 6 (delta -4) removes
            // directly.
            if (!zoomingIn && zoomDelta > -3.0F && onScreen && clusterManager.animate) {
                ProjectedPoint closest = ClusterRendererBase.findClosestPoint(clusterManager, newPoints, renderer.toPoint(positioned.position));
                if (closest != null) {
                    LatLng animateTo = renderer.toLatLng(closest);
                    LatLng from = positioned.position;
                    // The task goes into the queue's animation list under the queue lock and is
                    // flagged removeOnComplete instead of being removed now.
                    ReentrantLock lock = queue.lock;
                    lock.lock();
                    ClusterRendererBase owner;
                    MarkerAnimationTask task = new MarkerAnimationTask(owner = queue.renderer, positioned, from, animateTo);
                    task.markerManager = owner.manager.markerManager;
                    task.removeOnComplete = true;
                    queue.animationTasks.add(task);
                    lock.unlock();
                } else {
                    queue.remove(true, mapmarker);
                }
            } else {
                queue.remove(onScreen, mapmarker);
            }
        }
        // Renderer state is replaced only after this second wait returns.
        queue.waitUntilFree();
        clusterManager.markers = newMarkers;
        clusterManager.currentClusters = clusters;
        clusterManager.zoom = zoom;
        onComplete.run();
    }
}
