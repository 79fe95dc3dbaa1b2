/*
 * Draws a full-screen overlay: a translucent black scrim with a white rounded card centred on it.
 * The card holds the plural count text and a button that calls onContinue.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cars.ship.epod.mobile.R

/** Over the whole screen: how many free AI inspections the company has left, and a way on. */
@Composable
fun FreeAIInspectionsLeft(count: Int, onContinue: () -> Unit) {
    // The colour is ARGB with alpha 0x99 over black, so the screen behind stays dimly visible.
    Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        // The first padding keeps the card 24dp from the screen edges, and the second sits inside
        // the white background.
        Column(
            Modifier.padding(24.dp).background(Color.White, RoundedCornerShape(8.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // count is passed twice: once to pick the plural form and once as the format argument.
            Text(pluralStringResource(R.plurals.free_ai_inspections_left, count, count), color = Color.Black)
            Button(onClick = onContinue) { Text(stringResource(R.string.continue_inspection_btn)) }
        }
    }
}
