/*
 * Replaces the map's clustered posting markers with the given postings. It creates and wires a
 * ClusterManager on first use and stores it on the helper for reuse. Each posting can yield two
 * cluster items, one at its pickup location flagged true and one at its delivery location flagged
 * false.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import com.google.maps.android.clustering.ClusterManager
import com.zaltatia.epod.module_data.model.Posting
import unnamed.PostingClickListener
import unnamed.PostingClusterRenderer
import unnamed.PostingLocation

fun LoadboardNearMeMapHelper.renderPostingClusters(postings: List<Posting>?) {
    // The manager and its animated renderer are built only once; later calls reuse them.
    if (clusterManager == null) {
        val manager = ClusterManager<PostingLocation>(context, googleMap)
        val renderer = PostingClusterRenderer(context, googleMap, manager)
        renderer.setAnimation(true)
        manager.renderer = renderer
        manager.setOnClusterItemClickListener(PostingClickListener(this))
        manager.setOnClusterClickListener(PostingClickListener(this))
        clusterManager = manager
    }

    // Clearing first means each call shows only the latest list, so a null list leaves no postings
    // on the map.
    clusterManager?.clearItems()

    postings?.let { pl ->
        clusterManager?.addItems(
            pl.filter { it.pickup_address_location != null }
                .map { PostingLocation(it.pickup_address_location!!, it, true) }
        )
    }

    postings?.let { pl ->
        clusterManager?.addItems(
            pl.filter { it.delivery_address_location != null }
                .map { PostingLocation(it.delivery_address_location!!, it, false) }
        )
    }

    // The markers are redrawn only after both batches have been added.
    clusterManager?.cluster()

    // This listener registration runs on every call and lets the manager re-cluster when the
    // camera stops and handle marker and info-window taps.
    googleMap.setOnCameraIdleListener(clusterManager)
    googleMap.setOnMarkerClickListener(clusterManager)
    googleMap.setOnInfoWindowClickListener(clusterManager)
}
