package com.zaltatia.epod.module_presentation.feature.orders.manual_update

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Material 3 theme around Compose screens; the app has only its light colours. */
@Composable
fun EpodTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
