package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cars.ship.epod.mobile.R
import kotlinx.coroutines.flow.SharedFlow
import unnamed.AiTabSwitcher

/** The AI inspection's state as the damages toolbar shows it. */
enum class AIInspectionToolbarStatus { NOT_COMPLETED, JUST_COMPLETED, COMPLETED }

/** The toolbar's round shapes. */
object ShapesBasic {
    val big = RoundedCornerShape(12.dp)
}

val ninja_coral = Color(0xFFFF6F61)
val ninja_white = Color.White

/** A click without the ripple. */
fun Modifier.ninjaClickable(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

@Composable
fun ColoredIcon(modifier: Modifier, color: Color, icon: Int) {
    Icon(painter = painterResource(id = icon), contentDescription = null, modifier = modifier, tint = color)
}

/**
 * One side of the manual/AI toggle: the pencil when isManual, else the AI brain; white on a dark
 * circle while active, grey otherwise, and faded until the AI inspection is done.
 */
@Composable
fun OrderInspectionIcon(modifier: Modifier, isInspectionDone: Boolean, isActiveInspection: Boolean, isManual: Boolean) {
    Box(
        modifier = modifier
            .alpha(if (isInspectionDone) 1f else 0.5f)
            .background(if (isActiveInspection) colorResource(id = R.color.dark_blue_grey) else Color.Transparent, CircleShape)
    ) {
        ColoredIcon(
            modifier = Modifier.padding(4.dp),
            color = if (isActiveInspection) ninja_white else colorResource(id = R.color.darkFour),
            icon = if (isManual) R.drawable.ic_edit_wih_pencil else R.drawable.ai_inspection_brain_icon,
        )
    }
}

/**
 * The damages screen's Compose toolbar with its page and AI status: an Int from tabEvents is the
 * page shown (0 the marks, 1 the AI results), an AIInspectionToolbarStatus the AI status.
 */
@Composable
fun InspectionToolbarTabs(
    tabEvents: SharedFlow<Any?>,
    aiAvailable: Boolean,
    onOpenGallery: () -> Unit,
    tabSwitcher: AiTabSwitcher,
    onTakePhoto: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onAiSelected: () -> Unit,
    onManualSelected: () -> Unit,
    initialPage: Int,
    aiCompleted: Boolean,
) {
    var page by remember { mutableStateOf(initialPage) }
    var status by remember {
        mutableStateOf(if (aiCompleted) AIInspectionToolbarStatus.COMPLETED else AIInspectionToolbarStatus.NOT_COMPLETED)
    }
    LaunchedEffect(tabEvents) {
        tabEvents.collect { event ->
            if (event is Int) page = event
            if (event is AIInspectionToolbarStatus) status = event
        }
    }
    DualInspectionToolbar(
        isActiveInspection = aiAvailable,
        isInspectionDone = page == 1,
        aiInspectionStatus = status,
        onManualInspectionSelected = {
            tabSwitcher.pageRequests.tryEmit(0)
            onManualSelected()
        },
        onAIInspectionSelected = onAiSelected,
        whenClickBack = onBack,
        whenClickAddButton = onContinue,
        whenClickOpenInGallery = onOpenGallery,
        whenClickOpenInCamera = onTakePhoto,
    )
}
