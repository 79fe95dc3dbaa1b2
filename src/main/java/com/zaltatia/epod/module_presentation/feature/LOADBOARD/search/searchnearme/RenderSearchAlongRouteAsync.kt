/*
 * Queues route rendering as a job on the map helper's mapEvents channel rather than drawing right
 * away.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import unnamed.LoadboardSearchState

private suspend fun renderSearchAlongRouteAsync(fragment: LoadboardSearchNearMeFragment,state: LoadboardSearchState) {
    val mapHelper = fragment.mapHelper
    // Queue a lazily started rendering job
    mapHelper.mapEvents.send(
        mapHelper.scope.async(start = CoroutineStart.LAZY) {
            mapHelper.renderSearchAlongRoute(state)
        }
    )
}
