/*
 * Drains mapEvents, joining each received element one at a time.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlinx.coroutines.channels.consumeEach

suspend fun LoadboardNearMeMapHelper.collectMapEvents() =
    mapEvents.consumeEach { it.join() }
