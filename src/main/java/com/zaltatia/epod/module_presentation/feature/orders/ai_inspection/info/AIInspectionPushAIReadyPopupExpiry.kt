/*
 * Waits four seconds, then removes the popup view from its parent and calls onExpired; if the
 * calling coroutine is cancelled during the wait, neither step happens.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.delay

internal suspend fun expireAIReadyPopup(
    parentView: ViewGroup,
    composeView: ComposeView,
    onExpired: () -> Unit
) {
    delay(4000)
    parentView.removeView(composeView)
    onExpired()
}
