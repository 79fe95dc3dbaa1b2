/*
 * Clears the route and circle plots, then runs a search along the state's route with a buffer set
 * by the state's radius. It suspends until the search callback fires.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlinx.coroutines.withTimeout
import unnamed.NearMeSearchState
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun LoadboardNearMeMapHelper.renderSearchAlongRoute(state: NearMeSearchState) {
    // If the callback never resumes within 3000 ms, this throws TimeoutCancellationException to
    // the caller.
    withTimeout(3000L) {
        suspendCancellableCoroutine { cont ->
            routePlots.clearPlots(postingClusters)
            circlePlots.clearPlots(searchCircles)
            if (!state.route.isNullOrEmpty()) {
                turfGeoTools.searchAlongRoute(
                    searchRoute = state.route,
                    bufferSize = state.radiusMiles()
                ) {
                    cont.resume(Unit)
                }
            } else {
                // With no route, it resumes at once so the caller does not wait for the timeout.
                cont.resume(Unit)
            }
        }
    }
}
