/*
 * Consumes clusterRequests, awaiting each element's completion in arrival order before taking the
 * next.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlinx.coroutines.channels.consumeEach

suspend fun LoadboardNearMeMapHelper.collectClusterRequests() =
    clusterRequests.consumeEach { it.join() }
