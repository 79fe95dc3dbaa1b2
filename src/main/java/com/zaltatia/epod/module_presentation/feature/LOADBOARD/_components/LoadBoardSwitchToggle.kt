package com.zaltatia.epod.module_presentation.feature.LOADBOARD._components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Each tap reports the inverse of on, so tapping while on sends false.
 */
internal suspend fun PointerInputScope.toggleOnChecked(onChecked: (Boolean) -> Unit, on: Boolean) {
    detectTapGestures(onTap = {
        if(on) {
            onChecked(false)
        } else {
            onChecked(true)
        }
    })
}

/** The switch's tap handler for pointerInput: each tap reports the inverse of checked. */
fun switchTapHandler(onChecked: (Boolean) -> Unit, checked: Boolean): suspend PointerInputScope.() -> Unit =
    { toggleOnChecked(onChecked, checked) }
