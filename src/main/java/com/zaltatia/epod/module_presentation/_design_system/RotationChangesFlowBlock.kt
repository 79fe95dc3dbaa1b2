/*
 * Streams rotation values through a listener that receives this producer scope and a shared angle
 * holder. The listener is enabled before the block suspends and disabled when the channel closes.
 */
package com.zaltatia.epod.module_presentation._design_system

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref
import unnamed.RotationChangeListener

internal suspend fun ProducerScope<Int>.rotationChangesFlowBlock(
    context: Context
) {
    val lastRotationAngle = Ref.IntRef()
    // The holder starts at -1 before the listener gets it.
    lastRotationAngle.element = -1

    val orientationListener = RotationChangeListener(context, lastRotationAngle, this)

    orientationListener.enable()

    awaitClose { orientationListener.disable() }
}
