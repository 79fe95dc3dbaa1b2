package com.zaltatia.epod.module_presentation._design_system

import android.content.Context
import android.location.Location
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.textUnit
import unnamed.TextStyles

/*
 * The design system's Kotlin surface: colours, text styles and the top bar of the Compose screens,
 * and the flows behind ComposeFlowUtils' location and rotation helpers.
 */

val PrimaryTextColor = Color(0xFF232833)
val SecondaryTextColor = Color(0xFF7E8A96)
val SurfaceColor = Color.White
val InactiveColor = Color(0xFFE0E3E8)
val ToolbarColor = Color.White

@Composable
fun headlineStyle(): TextStyle = TextStyles.headlineStyle()

@Composable
fun bodyStyle(): TextStyle = TextStyles.bodyStyle()

/** A text size that keeps the given value in dp, whatever the user's font scale. */
@Composable
fun adaptiveFontSize(size: Float): TextUnit = textUnit(ComposeFlowUtils.dpToSp(size, currentComposer))

/** The device's current location once; [locationType] 1 asks for high accuracy, 2 for balanced power. */
fun currentLocationFlow(context: Context, locationType: Int): Flow<Location> = callbackFlow { currentLocationFlowBlock(locationType, context) }

/** The device's location as it changes, each second; [locationType] as for [currentLocationFlow]. */
fun locationUpdatesFlow(context: Context, locationType: Int): Flow<Location> = callbackFlow { locationUpdatesFlowBlock(locationType, context) }

/** The display rotation that the device's orientation calls for, on each change. */
fun rotationChangesFlow(context: Context): Flow<Int> = callbackFlow { rotationChangesFlowBlock(context) }

object TopBars {
    @Composable
    fun TopBar(
        modifier: Modifier = Modifier,
        navigationIcon: @Composable (() -> Unit)? = null,
        title: @Composable () -> Unit,
        backgroundColor: Color = MaterialTheme.colors.primarySurface,
    ) {
        TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, backgroundColor = backgroundColor)
    }
}

/** The make-offer summary's values; each text gives its own colour and size. */
fun valueTextStyle(): TextStyle = TextStyle(fontWeight = FontWeight.Medium)

/** The load id chip above the make-offer summary. */
fun loadIdTextStyle(): TextStyle = TextStyle(fontWeight = FontWeight.SemiBold)
