/*
 * Collects location updates into a collector built with the given location holder. The scope block
 * passes this same holder to the photo-taking path.
 */
package com.zaltatia.epod.module_presentation._design_system.components

import android.content.Context
import android.location.Location
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.FlowEmitter
import com.zaltatia.epod.module_presentation._design_system.ComposeFlowUtils

internal suspend fun CoroutineScope.cameraPreviewExifBlock(
    context: Context,
    exifLocation: Ref.ObjectRef<Location>
) {
    ComposeFlowUtils.locationUpdatesFlow(context).collect(
        FlowEmitter(exifLocation, 4)
    )
}
