/*
 * Shows a rounded white card with a title and message in a Popup, placed at a touch point's height
 * within the results list.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import unnamed.PopupContent
import unnamed.bodyTextStyle
import unnamed.titleTextStyle

/** A note shown at a point of the results list, kept inside the list's bounds. */
@Composable
fun PostingPopup(content: PopupContent, offset: Offset, listBounds: Rect, onDismiss: () -> Unit) {
    // Clamps the touch to the list, then makes it relative to the list top. With top 100 and
    // bottom 600, y 50 gives 0, y 300 gives 200 and y 700 gives 500. maxOf keeps the upper bound
    // at least top, since coerceIn throws when its maximum is below its minimum.
    val y = offset.y.coerceIn(listBounds.top, maxOf(listBounds.top, listBounds.bottom)) - listBounds.top
    Popup(offset = IntOffset(0, y.toInt()), onDismissRequest = onDismiss) {
        // The 24dp padding lies outside the white background and the 16dp padding inside it, so
        // their order sets where the card's colour starts.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .widthIn(max = 320.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(16.dp),
        ) {
            Text(content.title, style = titleTextStyle())
            Text(content.message, style = bodyTextStyle())
        }
    }
}
