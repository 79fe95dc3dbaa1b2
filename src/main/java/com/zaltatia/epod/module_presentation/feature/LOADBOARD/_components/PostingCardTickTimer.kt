package com.zaltatia.epod.module_presentation.feature.LOADBOARD._components

import androidx.compose.runtime.MutableState

import com.zaltatia.epod.module_data.model.Posting

import kotlinx.coroutines.delay

// Refreshes the remaining time once a second until the posting no longer has a timer.
internal suspend fun tickTimer(posting: Posting, timeLeftDelegate: MutableState<String?>) {
    // The first update lands one second in, not right away.
    delay(1000)
    while (true) {
        if (posting.hasTimer) {
            timeLeftDelegate.value = posting.timeLeftToExpireString
        } else {
            // Null means the posting has no timer; the loop then ends and never restarts.
            timeLeftDelegate.value = null
            break
        }
        delay(1000)
    }
}
