@file:JvmName("AppUtils2Content")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/*
 * The content blocks of AppUtils2's composables: a side of the vehicle to pick, the item picker
 * dialog and the app's dialog card.
 */

private fun packed(color: Long) = Color(color.toULong())

/** A side of the vehicle: its picture and name; the picked side is framed in the accent colour. */
fun sideOptionContent(selected: Boolean, onClick: () -> Unit, title: String, imageUrl: String, compact: Boolean): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(if (selected) 2.dp else 1.dp, packed(if (selected) ColorPalette.accent else ColorPalette.dividerColor)), RoundedCornerShape(8.dp))
            .background(packed(if (selected) ColorPalette.accentLight else ColorPalette.surface))
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.height(if (compact) 64.dp else 96.dp))
        Text(title, color = packed(ColorPalette.primaryTextColor), fontSize = 14.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
    }
}

/**
 * The item picker: [title], the [items] to tap (each one is handed to [onItemChosen]), then the
 * lines that say how to ask for an item that is not listed.
 */
fun itemPickerContent(
    title: String?,
    items: List<*>,
    onItemChosen: (Any?) -> Unit,
    alternativeRequest: String?,
    requestEntity: String?,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(packed(ColorPalette.surface), RoundedCornerShape(16.dp))
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        if (title != null) {
            Text(title, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, color = packed(ColorPalette.primaryTextColor))
            Spacer(Modifier.height(8.dp))
        }
        items.forEach { item ->
            Text(
                item.toString(),
                modifier = Modifier.fillMaxWidth().clickable { onItemChosen(item) }.padding(vertical = 12.dp),
                color = packed(ColorPalette.primaryTextColor),
            )
        }
        requestEntity?.let { Text(it, color = packed(ColorPalette.secondaryTextColor), modifier = Modifier.padding(top = 8.dp)) }
        alternativeRequest?.let { Text(it, color = packed(ColorPalette.accent), modifier = Modifier.padding(top = 4.dp)) }
    }
}

/**
 * The app's dialog card: icon, title (or [titleContent]), message and the [content] below. The two
 * slots are composed in the card's column, as the dialogs' slot lambdas expect (their receiver is
 * the column's scope).
 */
fun appDialogContent(
    title: String,
    message: String?,
    icon: Painter?,
    titleContent: (@Composable ColumnScope.() -> Unit)?,
    content: (@Composable ColumnScope.() -> Unit)?,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(packed(ColorPalette.surface), RoundedCornerShape(16.dp)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != null) {
            Image(icon, contentDescription = null, modifier = Modifier.size(48.dp))
            Spacer(Modifier.height(12.dp))
        }
        if (titleContent != null) {
            titleContent()
        } else {
            Text(title, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, textAlign = TextAlign.Center, color = packed(ColorPalette.primaryTextColor))
        }
        if (message != null) {
            Spacer(Modifier.height(8.dp))
            Text(message, textAlign = TextAlign.Center, color = packed(ColorPalette.secondaryTextColor))
        }
        content?.let {
            Spacer(Modifier.height(16.dp))
            it()
        }
    }
}
